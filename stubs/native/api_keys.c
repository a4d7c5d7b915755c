/*
 * Stand-in for the app's native library "api-keys" (loaded by helper/NativeKeysHelper).
 * It holds no key: each method hands back the JVM system property of the same purpose
 * (vinden.sharedPrefKey, vinden.placesKey), or null when the property is not set.
 * Built by the pom (antrun, gcc) into target/native/libapi-keys.so.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL
Java_com_welranex_vinden_helper_NativeKeysHelper_sharedPrefKey(JNIEnv *env, jobject self) {
    return property(env, "vinden.sharedPrefKey");
}

JNIEXPORT jstring JNICALL
Java_com_welranex_vinden_helper_NativeKeysHelper_getPlacesKey(JNIEnv *env, jobject self) {
    return property(env, "vinden.placesKey");
}
