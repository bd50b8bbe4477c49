/* Stand-in for the native library behind APIClient's getUserName, getPassword and getbaseUrl: the
 * real one's strings are hidden and are not recovered. This one returns, Base64-encoded as
 * APIClient decodes them, the settings api.user, api.password and api.url (system properties,
 * set in pom.xml), which point at this machine. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring encoded_setting(JNIEnv *env, const char *key) {
    static const char table[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                      "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, key));
    if (value == NULL) {
        return NULL;
    }
    const char *in = (*env)->GetStringUTFChars(env, value, NULL);
    size_t len = strlen(in), j = 0;
    char *out = malloc(4 * ((len + 2) / 3) + 1);
    for (size_t i = 0; i < len; i += 3) {
        unsigned long n = (unsigned long) (unsigned char) in[i] << 16;
        if (i + 1 < len) n |= (unsigned long) (unsigned char) in[i + 1] << 8;
        if (i + 2 < len) n |= (unsigned char) in[i + 2];
        out[j++] = table[n >> 18 & 63];
        out[j++] = table[n >> 12 & 63];
        out[j++] = i + 1 < len ? table[n >> 6 & 63] : '=';
        out[j++] = i + 2 < len ? table[n & 63] : '=';
    }
    out[j] = 0;
    (*env)->ReleaseStringUTFChars(env, value, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_obnevio_funnyvideoplayer_retrofit_APIClient_getUserName(JNIEnv *env, jclass cls) {
    return encoded_setting(env, "api.user");
}

JNIEXPORT jstring JNICALL Java_com_obnevio_funnyvideoplayer_retrofit_APIClient_getPassword(JNIEnv *env, jclass cls) {
    return encoded_setting(env, "api.password");
}

JNIEXPORT jstring JNICALL Java_com_obnevio_funnyvideoplayer_retrofit_APIClient_getbaseUrl(JNIEnv *env, jclass cls) {
    return encoded_setting(env, "api.url");
}
