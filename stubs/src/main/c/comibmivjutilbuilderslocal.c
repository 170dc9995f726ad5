/*
 * Stand-in for the IDE host's library comibmivjutilbuilderslocal: the native methods of
 * com.ibm.ivj.util.builders.local.TypeBuilder and MethodBuilder that bind a builder to the
 * workspace, read a type's source and save a built type, each handed on to the Java
 * workspace stand-in (stubs idehost.Host).
 */
#include "idehost.h"

#define TB Java_com_ibm_ivj_util_builders_local_TypeBuilder_

JNIEXPORT void JNICALL Java_com_ibm_ivj_util_builders_local_MethodBuilder_initialize(JNIEnv *e, jobject s, jobject ws, jstring name)
{
	fwd(e, s, "initialize", 2, ws, name);
}

JNIEXPORT void JNICALL CAT(TB, initialize__Lcom_ibm_ivj_util_base_Workspace_2Lcom_ibm_ivj_util_base_Type_2)(JNIEnv *e, jobject s, jobject ws, jobject type)
{
	fwd(e, s, "initialize", 2, ws, type);
}

JNIEXPORT void JNICALL CAT(TB, initialize__Lcom_ibm_ivj_util_base_Workspace_2Ljava_lang_String_2Lcom_ibm_ivj_util_base_Package_2)(JNIEnv *e, jobject s, jobject ws, jstring name, jobject pkg)
{
	fwd(e, s, "initialize", 3, ws, name, pkg);
}

O0(TB, getExistingSource)
V0(TB, save)
