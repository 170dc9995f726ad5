/*
 * Stand-in for the IDE host's native side, shared by the libraries comibmivjutilbase,
 * comibmivjutilbaselocal and comibmivjutilbuilderslocal: a native method hands its
 * receiver, its name and its arguments on to the Java workspace stand-in
 * idehost.Host.call(Object, String, Object[]) and returns what that returns.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static jobject host_call(JNIEnv *env, const char *hostClass, jobject self, const char *name, int n, ...)
{
	jclass host = (*env)->FindClass(env, hostClass);
	jmethodID call;
	jobjectArray args;
	va_list ap;
	int i;

	if (host == NULL)
		return NULL;
	call = (*env)->GetStaticMethodID(env, host, "call",
		"(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	if (call == NULL)
		return NULL;
	args = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/Object"), NULL);
	va_start(ap, n);
	for (i = 0; i < n; i++)
		(*env)->SetObjectArrayElement(env, args, i, va_arg(ap, jobject));
	va_end(ap);
	return (*env)->CallStaticObjectMethod(env, host, call, self, (*env)->NewStringUTF(env, name), args);
}

#define fwd(env, self, name, ...) host_call(env, "idehost/Host", self, name, __VA_ARGS__)

static jobject box(JNIEnv *env, const char *cls, const char *sig, jvalue v)
{
	char valueOf[64];
	jclass c = (*env)->FindClass(env, cls);
	snprintf(valueOf, sizeof valueOf, "(%s)L%s;", sig, cls);
	return (*env)->CallStaticObjectMethodA(env, c, (*env)->GetStaticMethodID(env, c, "valueOf", valueOf), &v);
}

static jobject boxZ(JNIEnv *env, jboolean b)
{
	jvalue v;
	v.z = b;
	return box(env, "java/lang/Boolean", "Z", v);
}

static jobject boxI(JNIEnv *env, jint i)
{
	jvalue v;
	v.i = i;
	return box(env, "java/lang/Integer", "I", v);
}

static jboolean unboxZ(JNIEnv *env, jobject o)
{
	if (o == NULL || (*env)->ExceptionCheck(env))
		return JNI_FALSE;
	return (*env)->CallBooleanMethod(env, o,
		(*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z"));
}

#define CAT_(a, b) a##b
#define CAT(a, b) CAT_(a, b)

/* native methods by shape: O = returns an object, V = void, Z = boolean; the digit counts object arguments */
#define O0(pfx, m) JNIEXPORT jobject JNICALL CAT(pfx, m)(JNIEnv *e, jobject s) { return fwd(e, s, #m, 0); }
#define O1(pfx, m) JNIEXPORT jobject JNICALL CAT(pfx, m)(JNIEnv *e, jobject s, jobject a) { return fwd(e, s, #m, 1, a); }
#define V0(pfx, m) JNIEXPORT void JNICALL CAT(pfx, m)(JNIEnv *e, jobject s) { fwd(e, s, #m, 0); }
#define V1(pfx, m) JNIEXPORT void JNICALL CAT(pfx, m)(JNIEnv *e, jobject s, jobject a) { fwd(e, s, #m, 1, a); }
#define V2(pfx, m) JNIEXPORT void JNICALL CAT(pfx, m)(JNIEnv *e, jobject s, jobject a, jobject b) { fwd(e, s, #m, 2, a, b); }
#define Z0(pfx, m) JNIEXPORT jboolean JNICALL CAT(pfx, m)(JNIEnv *e, jobject s) { return unboxZ(e, fwd(e, s, #m, 0)); }
#define Z1(pfx, m) JNIEXPORT jboolean JNICALL CAT(pfx, m)(JNIEnv *e, jobject s, jobject a) { return unboxZ(e, fwd(e, s, #m, 1, a)); }

/* the tool data methods of a project, package or type */
#define TOOLDATA(pfx) \
	V1(pfx, clearToolRepositoryData) V1(pfx, clearToolWorkspaceData) \
	O1(pfx, getToolRepositoryData) O1(pfx, getToolWorkspaceData) \
	V1(pfx, setToolRepositoryData) V1(pfx, setToolWorkspaceData) \
	Z1(pfx, testToolRepositoryData) Z1(pfx, testToolWorkspaceData)
