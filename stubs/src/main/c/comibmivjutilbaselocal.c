/*
 * Stand-in for the IDE host's library comibmivjutilbaselocal: the native methods of
 * com.ibm.ivj.util.base.local.Workspace, Project, Package and Type that the program's
 * tools call, each handed on to the Java workspace stand-in (stubs idehost.Host).
 */
#include "idehost.h"

#define W(m) Java_com_ibm_ivj_util_base_local_Workspace_##m
#define WS Java_com_ibm_ivj_util_base_local_Workspace_
#define PR Java_com_ibm_ivj_util_base_local_Project_
#define PK Java_com_ibm_ivj_util_base_local_Package_
#define TY Java_com_ibm_ivj_util_base_local_Type_

O0(WS, initializeWorkspace)
O0(WS, getProjects)
O0(WS, getPackages)
O0(WS, getTypes)
O1(WS, loadedProjectNamed)
O1(WS, loadedProjectsNamed)
O1(WS, loadedPackageNamed)
O1(WS, loadedPackagesNamed)
O1(WS, loadedTypeNamed)
O1(WS, loadedTypesNamed)
O0(WS, getClassPathEntries)
O0(WS, getDefaultClassPathEntries)
V1(WS, setClassPath)
V1(WS, removeClassPathEntries)
O1(WS, getToolOptions)
V1(WS, setToolOptions)
Z1(WS, testToolOptions)
V1(WS, clearToolOptions)
O1(WS, getToolDataDirectory)
O0(WS, getTempDirectory)
O0(WS, getCurrentOwnerName)
Z0(WS, isTeamMode)
V0(WS, save)
V0(WS, shutdown)
V2(WS, runApplication)

JNIEXPORT jobject JNICALL W(createProject)(JNIEnv *e, jobject s, jstring name, jboolean createDefaultPackage)
{
	return fwd(e, s, "createProject", 2, name, boxZ(e, createDefaultPackage));
}

JNIEXPORT void JNICALL W(logMessage)(JNIEnv *e, jobject s, jstring message, jboolean bringToFront)
{
	fwd(e, s, "logMessage", 2, message, boxZ(e, bringToFront));
}

/* importData is overloaded: only the import of Java code is kept */
JNIEXPORT jobject JNICALL W(importData__Lcom_ibm_ivj_util_base_ImportCodeSpec_2)(JNIEnv *e, jobject s, jobject spec)
{
	return fwd(e, s, "importData", 1, spec);
}

JNIEXPORT void JNICALL W(runMainInternal)(JNIEnv *e, jobject s, jstring className, jobject method, jobjectArray args, jobject properties)
{
	fwd(e, s, "runMainInternal", 4, className, method, args, properties);
}

JNIEXPORT jobject JNICALL Java_com_ibm_ivj_util_base_local_Project_createPackage(JNIEnv *e, jobject s, jstring name, jboolean addToClassPath)
{
	return fwd(e, s, "createPackage", 2, name, boxZ(e, addToClassPath));
}

JNIEXPORT jobject JNICALL Java_com_ibm_ivj_util_base_local_Project_createDefaultPackage(JNIEnv *e, jobject s, jboolean addToClassPath)
{
	return fwd(e, s, "createDefaultPackage", 1, boxZ(e, addToClassPath));
}

O0(PR, getPackages)
O0(PR, getDefaultPackage)
O0(PR, getTypes)
O0(PR, getOwnerName)
V0(PR, delete)
TOOLDATA(PR)

O0(PK, getProject)
O0(PK, getTypes)
O0(PK, getOwnerName)
V0(PK, delete)
TOOLDATA(PK)

O0(TY, getPackage)
O0(TY, getProject)
O0(TY, getOwnerName)
O0(TY, getDeveloperName)
Z0(TY, isClass)
Z0(TY, isInterface)
Z0(TY, isApplet)
Z0(TY, isApplication)
Z0(TY, hasSourceCode)
Z0(TY, hasError)
V0(TY, delete)
TOOLDATA(TY)

/* the host's choice dialogs for projects and packages (promptForProject and promptForPackage are overloaded) */
JNIEXPORT jobject JNICALL W(promptForProject__Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2)(JNIEnv *e, jobject s,
	jstring title, jstring message, jstring defaultValue)
{
	return fwd(e, s, "promptForProject", 3, title, message, defaultValue);
}

JNIEXPORT jobject JNICALL W(promptForProject___3Lcom_ibm_ivj_util_base_Project_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2)(
	JNIEnv *e, jobject s, jobjectArray choices, jstring title, jstring defaultChoice, jstring message)
{
	return fwd(e, s, "promptForProject", 4, choices, title, defaultChoice, message);
}

JNIEXPORT jobject JNICALL W(promptForPackage__Ljava_lang_String_2Ljava_lang_String_2Lcom_ibm_ivj_util_base_Project_2Ljava_lang_String_2)(
	JNIEnv *e, jobject s, jstring title, jstring message, jobject limitProject, jstring defaultValue)
{
	return fwd(e, s, "promptForPackage", 4, title, message, limitProject, defaultValue);
}

JNIEXPORT jobject JNICALL W(promptForPackage___3Lcom_ibm_ivj_util_base_Package_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2)(
	JNIEnv *e, jobject s, jobjectArray choices, jstring title, jstring defaultChoice, jstring message)
{
	return fwd(e, s, "promptForPackage", 4, choices, title, defaultChoice, message);
}
