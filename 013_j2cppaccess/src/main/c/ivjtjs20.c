/*
 * ivjtjs20: the native runtime of com.ibm.ivj.eab.j2cppaccess.
 *
 * Each wrapper object (PINT, RCHAR, PWCHAR, ...) holds its C entity through the Java field
 * "int handle". A handle is an index (plus one) into a table of slots, since a C pointer does not
 * fit in 32 bits here; handle 0 means no C entity.
 * The Init... methods allocate the C entity (a value, or a buffer for a string) and set handle.
 * deletep() frees it, unless DisableCDestructor() cleared delete_c_object, and sets handle to 0.
 * finalizer() flags the entity for garbage collection; __Finalizer_.finalizer() frees the flagged
 * ones.
 * Strings (PCHAR, PSCHAR, PUCHAR, PWCHAR) hold the bytes that the Java side encoded with its file
 * encoding, ended by a NUL byte; RWCHAR holds the encoded bytes of one character.
 */
#define _GNU_SOURCE
#include <fenv.h>
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#define FN(cls, name) Java_com_ibm_ivj_eab_j2cppaccess_##cls##_##name

/* a PWCHAR may need this many encoded bytes for each wide character */
#define WIDE 4
/* room for the encoded bytes of one wide character */
#define WCHAR_BYTES 16

typedef struct {
	void *p;	/* the C entity, NULL when the slot is free */
	jsize cap;	/* strings: bytes that fit before the NUL */
	char owned;	/* free p when the flagged entity is collected */
	char flagged;	/* finalizer() ran */
} Slot;

typedef struct {
	jsize len;
	jbyte b[WCHAR_BYTES];
} WChar;

static Slot *slots;
static jint nslots;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static jfieldID field(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	jclass c = (*env)->GetObjectClass(env, o);
	jfieldID f = (*env)->GetFieldID(env, c, name, sig);
	(*env)->DeleteLocalRef(env, c);
	return f;
}

static jint handle(JNIEnv *env, jobject o)
{
	return (*env)->GetIntField(env, o, field(env, o, "handle", "I"));
}

static void setHandle(JNIEnv *env, jobject o, jint h)
{
	(*env)->SetIntField(env, o, field(env, o, "handle", "I"), h);
}

/* Stores a new C entity of size bytes (zeroed, then the first n bytes from src) and sets handle. */
static void *make(JNIEnv *env, jobject o, size_t size, const void *src, size_t n, jsize cap)
{
	void *p = calloc(1, size);
	jint i;

	if (p == NULL) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "ivjtjs20");
		return NULL;
	}
	if (n > 0)
		memcpy(p, src, n);
	pthread_mutex_lock(&lock);
	for (i = 0; i < nslots && slots[i].p != NULL; i++)
		;
	if (i == nslots) {
		jint more = nslots ? nslots * 2 : 64;
		Slot *s = realloc(slots, more * sizeof(Slot));
		if (s == NULL) {
			pthread_mutex_unlock(&lock);
			free(p);
			(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "ivjtjs20");
			return NULL;
		}
		memset(s + nslots, 0, (more - nslots) * sizeof(Slot));
		slots = s;
		nslots = more;
	}
	slots[i].p = p;
	slots[i].cap = cap;
	slots[i].owned = 1;
	slots[i].flagged = 0;
	pthread_mutex_unlock(&lock);
	setHandle(env, o, i + 1);
	return p;
}

/* The slot of handle h, or NULL when it holds no C entity. Call with lock held. */
static Slot *slot(jint h)
{
	if (h < 1 || h > nslots || slots[h - 1].p == NULL || slots[h - 1].flagged)
		return NULL;
	return &slots[h - 1];
}

/* The object's C entity; throws NullPointerException when it has none. */
static void *at(JNIEnv *env, jobject o, jsize *cap)
{
	jint h = handle(env, o);
	Slot *s;
	void *p = NULL;

	pthread_mutex_lock(&lock);
	s = slot(h);
	if (s != NULL) {
		p = s->p;
		if (cap != NULL)
			*cap = s->cap;
	}
	pthread_mutex_unlock(&lock);
	if (p == NULL)
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"),
			"the C object was deleted or never made");
	return p;
}

/* NUL-ended byte string of room for cap bytes, from the array a (or empty). */
static void makeString(JNIEnv *env, jobject o, jsize cap, jbyteArray a)
{
	char *p = make(env, o, (size_t)cap + 1, NULL, 0, cap);
	jsize n;

	if (p == NULL || a == NULL)
		return;
	n = (*env)->GetArrayLength(env, a);
	(*env)->GetByteArrayRegion(env, a, 0, n < cap ? n : cap, (jbyte *)p);
}

static jbyteArray bytes(JNIEnv *env, const void *p, jsize n)
{
	jbyteArray a = (*env)->NewByteArray(env, n);

	if (a != NULL)
		(*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *)p);
	return a;
}

static jbyteArray stringBytes(JNIEnv *env, jobject o)
{
	jsize cap;
	char *p = at(env, o, &cap);

	return p == NULL ? NULL : bytes(env, p, (jsize)strnlen(p, cap));
}

/* Copies the array into the string's buffer, as far as it has room, and ends it with NUL. */
static void setString(JNIEnv *env, jobject o, jbyteArray a)
{
	jsize cap, n;
	char *p = at(env, o, &cap);

	if (p == NULL)
		return;
	n = (*env)->GetArrayLength(env, a);
	if (n > cap)
		n = cap;
	(*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *)p);
	p[n] = 0;
}

static void fixFloat(void)
{
	/* Java code expects floating-point exceptions to be masked. */
	fedisableexcept(FE_ALL_EXCEPT);
}

/* __J2CPP_, __OpFix_, __Finalizer_ */

JNIEXPORT void JNICALL FN(_1_1J2CPP_1, fixFloat)(JNIEnv *env, jclass c)
{
	fixFloat();
}

JNIEXPORT void JNICALL FN(_1_1OpFix_1, fixFloat)(JNIEnv *env, jclass c)
{
	fixFloat();
}

JNIEXPORT void JNICALL FN(_1_1Finalizer_1, fixFloat)(JNIEnv *env, jclass c)
{
	fixFloat();
}

JNIEXPORT jboolean JNICALL FN(_1_1J2CPP_1, isNULL)(JNIEnv *env, jobject o)
{
	jint h = handle(env, o);
	Slot *s;

	pthread_mutex_lock(&lock);
	s = slot(h);
	pthread_mutex_unlock(&lock);
	return s == NULL;
}

JNIEXPORT void JNICALL FN(_1_1J2CPP_1, deletep)(JNIEnv *env, jobject o)
{
	jboolean destroy = (*env)->GetBooleanField(env, o, field(env, o, "delete_c_object", "Z"));
	jint h = handle(env, o);
	Slot *s;

	pthread_mutex_lock(&lock);
	s = slot(h);
	if (s != NULL) {
		if (destroy)
			free(s->p);
		s->p = NULL;
	}
	pthread_mutex_unlock(&lock);
	setHandle(env, o, 0);
}

/* The finalizer() of every wrapper class. */
static void flag(JNIEnv *env, jobject o)
{
	jboolean destroy = (*env)->GetBooleanField(env, o, field(env, o, "delete_c_object", "Z"));
	jint h = handle(env, o);
	Slot *s;

	pthread_mutex_lock(&lock);
	s = slot(h);
	if (s != NULL) {
		s->owned = destroy;
		s->flagged = 1;
	}
	pthread_mutex_unlock(&lock);
	setHandle(env, o, 0);
}

JNIEXPORT void JNICALL FN(_1_1Finalizer_1, finalizer)(JNIEnv *env, jobject o)
{
	jint i;

	pthread_mutex_lock(&lock);
	for (i = 0; i < nslots; i++)
		if (slots[i].p != NULL && slots[i].flagged) {
			if (slots[i].owned)
				free(slots[i].p);
			slots[i].p = NULL;
			slots[i].flagged = 0;
		}
	pthread_mutex_unlock(&lock);
}

/* Value wrappers: the C entity is one ctype; Java sees it as jtype. */
#define VALUE(cls, ctype, jtype, get, set, init) \
JNIEXPORT void JNICALL FN(cls, Init##cls##_1p)(JNIEnv *env, jobject o) \
{ \
	make(env, o, sizeof(ctype), NULL, 0, 0); \
} \
JNIEXPORT void JNICALL FN(cls, Init##cls##_1##init)(JNIEnv *env, jobject o, jtype x) \
{ \
	ctype v = (ctype)x; \
	make(env, o, sizeof v, &v, sizeof v, 0); \
} \
JNIEXPORT jtype JNICALL FN(cls, get)(JNIEnv *env, jobject o) \
{ \
	ctype *p = at(env, o, NULL); \
	return p == NULL ? 0 : (jtype)*p; \
} \
JNIEXPORT void JNICALL FN(cls, set)(JNIEnv *env, jobject o, jtype x) \
{ \
	ctype *p = at(env, o, NULL); \
	if (p != NULL) \
		*p = (ctype)x; \
} \
JNIEXPORT void JNICALL FN(cls, finalizer)(JNIEnv *env, jobject o) \
{ \
	flag(env, o); \
}

VALUE(PINT, int, jint, intValue, setIntValue, pI)
VALUE(RINT, int, jint, intValue, setIntValue, pI)
VALUE(PSHORT, short, jshort, shortValue, setShortValue, pS)
VALUE(RSHORT, short, jshort, shortValue, setShortValue, pS)
VALUE(PLONG, long, jlong, longValue, setLongValue, pJ)
VALUE(RLONG, long, jlong, longValue, setLongValue, pJ)
VALUE(PFLOAT, float, jfloat, floatValue, setFloatValue, pF)
VALUE(RFLOAT, float, jfloat, floatValue, setFloatValue, pF)
VALUE(PDOUBLE, double, jdouble, doubleValue, setDoubleValue, pD)
VALUE(RDOUBLE, double, jdouble, doubleValue, setDoubleValue, pD)
VALUE(PUINT, unsigned int, jlong, uintValue, setUintValue, puI)
VALUE(RUINT, unsigned int, jlong, uintValue, setUintValue, puI)
VALUE(PULONG, unsigned long, jlong, ulongValue, setUlongValue, puJ)
VALUE(RULONG, unsigned long, jlong, ulongValue, setUlongValue, puJ)
VALUE(PUSHORT, unsigned short, jint, ushortValue, setUshortValue, puS)
VALUE(RUSHORT, unsigned short, jint, ushortValue, setUshortValue, puS)
VALUE(RSCHAR, signed char, jbyte, scharValue, setScharValue, pB)
VALUE(RCHAR, char, jbyte, byteValue, setCharValue_1pB, pB)
VALUE(RUCHAR, unsigned char, jbyte, byteValue, setUcharValue_1pB, pB)

/* String wrappers: a buffer of encoded bytes; a PWCHAR has room for WIDE bytes a character. */
#define STRING(cls, per) \
JNIEXPORT void JNICALL FN(cls, Init##cls##_1pI)(JNIEnv *env, jobject o, jint n) \
{ \
	makeString(env, o, n * per, NULL); \
} \
JNIEXPORT void JNICALL FN(cls, Init##cls##_1pBa)(JNIEnv *env, jobject o, jbyteArray a) \
{ \
	makeString(env, o, (*env)->GetArrayLength(env, a) * per, a); \
} \
JNIEXPORT jbyteArray JNICALL FN(cls, toBytes_1p)(JNIEnv *env, jobject o) \
{ \
	return stringBytes(env, o); \
} \
JNIEXPORT void JNICALL FN(cls, setByte_1pBa)(JNIEnv *env, jobject o, jbyteArray a) \
{ \
	setString(env, o, a); \
} \
JNIEXPORT void JNICALL FN(cls, finalizer)(JNIEnv *env, jobject o) \
{ \
	flag(env, o); \
}

STRING(PCHAR, 1)
STRING(PSCHAR, 1)
STRING(PUCHAR, 1)
STRING(PWCHAR, WIDE)

/* RWCHAR: the encoded bytes of one wide character; a new one holds the character 0. */

static void setWChar(JNIEnv *env, WChar *w, jbyteArray a)
{
	jsize n = (*env)->GetArrayLength(env, a);

	w->len = n < WCHAR_BYTES ? n : WCHAR_BYTES;
	(*env)->GetByteArrayRegion(env, a, 0, w->len, w->b);
}

JNIEXPORT void JNICALL FN(RWCHAR, InitRWCHAR_1p)(JNIEnv *env, jobject o)
{
	WChar w = { 1, { 0 } };

	make(env, o, sizeof w, &w, sizeof w, 0);
}

JNIEXPORT void JNICALL FN(RWCHAR, InitRWCHAR_1pBa)(JNIEnv *env, jobject o, jbyteArray a)
{
	WChar *w = make(env, o, sizeof(WChar), NULL, 0, 0);

	if (w != NULL)
		setWChar(env, w, a);
}

JNIEXPORT jbyteArray JNICALL FN(RWCHAR, byteValue)(JNIEnv *env, jobject o)
{
	WChar *w = at(env, o, NULL);

	return w == NULL ? NULL : bytes(env, w->b, w->len);
}

JNIEXPORT void JNICALL FN(RWCHAR, setWcharValue_1pBa)(JNIEnv *env, jobject o, jbyteArray a)
{
	WChar *w = at(env, o, NULL);

	if (w != NULL)
		setWChar(env, w, a);
}

JNIEXPORT void JNICALL FN(RWCHAR, finalizer)(JNIEnv *env, jobject o)
{
	flag(env, o);
}
