/*
 * Stand-in for the IDE host's library comibmivjutilbase: com.ibm.ivj.util.base.ToolEnv
 * loads it to learn that it runs inside the IDE. It also holds the host's side of the
 * source view parser: the native callbacks of com.ibm.uvm.sourceViewSupport.FuzzyParserRequestor,
 * each handed on to the Java stand-in (stubs idehost.Host), which records them with the
 * requestor's node builder and gives the source to parse.
 */
#include "idehost.h"

#define R(m) JNIEXPORT void JNICALL Java_com_ibm_uvm_sourceViewSupport_FuzzyParserRequestor_##m
#define I(i) boxI(e, i)

R(acceptConstructorReference)(JNIEnv *e, jobject s, jcharArray typeName, jint argCount, jint sourcePosition)
{
	fwd(e, s, "acceptConstructorReference", 3, typeName, I(argCount), I(sourcePosition));
}

R(acceptFieldReference)(JNIEnv *e, jobject s, jcharArray fieldName, jint sourcePosition)
{
	fwd(e, s, "acceptFieldReference", 2, fieldName, I(sourcePosition));
}

R(acceptImport)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jboolean onDemand)
{
	fwd(e, s, "acceptImport", 4, I(declarationStart), I(declarationEnd), name, boxZ(e, onDemand));
}

R(acceptInitializer)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jint modifiers)
{
	fwd(e, s, "acceptInitializer", 3, I(declarationStart), I(declarationEnd), I(modifiers));
}

R(acceptLineSeparatorPositions)(JNIEnv *e, jobject s, jintArray positions)
{
	fwd(e, s, "acceptLineSeparatorPositions", 1, positions);
}

R(acceptMethodReference)(JNIEnv *e, jobject s, jcharArray methodName, jint argCount, jint sourcePosition)
{
	fwd(e, s, "acceptMethodReference", 3, methodName, I(argCount), I(sourcePosition));
}

R(acceptPackage)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name)
{
	fwd(e, s, "acceptPackage", 3, I(declarationStart), I(declarationEnd), name);
}

R(acceptProblem)(JNIEnv *e, jobject s, jobject problem)
{
	fwd(e, s, "acceptProblem", 1, problem);
}

R(acceptTypeReference___3_3CII)(JNIEnv *e, jobject s, jobjectArray typeName, jint sourceStart, jint sourceEnd)
{
	fwd(e, s, "acceptTypeReference", 3, typeName, I(sourceStart), I(sourceEnd));
}

R(acceptTypeReference___3CI)(JNIEnv *e, jobject s, jcharArray typeName, jint sourcePosition)
{
	fwd(e, s, "acceptTypeReference", 2, typeName, I(sourcePosition));
}

R(acceptUnknownReference___3_3CII)(JNIEnv *e, jobject s, jobjectArray name, jint sourceStart, jint sourceEnd)
{
	fwd(e, s, "acceptUnknownReference", 3, name, I(sourceStart), I(sourceEnd));
}

R(acceptUnknownReference___3CI)(JNIEnv *e, jobject s, jcharArray name, jint sourcePosition)
{
	fwd(e, s, "acceptUnknownReference", 2, name, I(sourcePosition));
}

R(enterClass)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jint nameStart, jint nameEnd,
	jcharArray superclass, jobjectArray superinterfaces)
{
	fwd(e, s, "enterClass", 7, I(declarationStart), I(declarationEnd), name, I(nameStart), I(nameEnd), superclass, superinterfaces);
}

R(enterCompilationUnit)(JNIEnv *e, jobject s)
{
	fwd(e, s, "enterCompilationUnit", 0);
}

R(enterConstructor)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jint nameStart, jint nameEnd,
	jobjectArray parameterTypes, jobjectArray parameterNames, jobjectArray exceptionTypes)
{
	fwd(e, s, "enterConstructor", 8, I(declarationStart), I(declarationEnd), name, I(nameStart), I(nameEnd),
		parameterTypes, parameterNames, exceptionTypes);
}

R(enterField)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jcharArray type, jint modifiers, jint nameStart)
{
	fwd(e, s, "enterField", 6, I(declarationStart), I(declarationEnd), name, type, I(modifiers), I(nameStart));
}

R(enterInterface)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jint nameStart, jint nameEnd,
	jobjectArray superinterfaces)
{
	fwd(e, s, "enterInterface", 6, I(declarationStart), I(declarationEnd), name, I(nameStart), I(nameEnd), superinterfaces);
}

R(enterMethod)(JNIEnv *e, jobject s, jint declarationStart, jint declarationEnd, jcharArray name, jcharArray returnType, jint modifiers,
	jint nameStart, jobjectArray parameterTypes, jobjectArray parameterNames, jobjectArray throwsName)
{
	fwd(e, s, "enterMethod", 9, I(declarationStart), I(declarationEnd), name, returnType, I(modifiers), I(nameStart),
		parameterTypes, parameterNames, throwsName);
}

#define EXIT(m) R(m)(JNIEnv *e, jobject s, jint declarationEnd) { fwd(e, s, #m, 1, I(declarationEnd)); }
EXIT(exitClass)
EXIT(exitCompilationUnit)
EXIT(exitConstructor)
EXIT(exitField)
EXIT(exitInterface)
EXIT(exitMethod)

JNIEXPORT jcharArray JNICALL Java_com_ibm_uvm_sourceViewSupport_FuzzyParserRequestor_source(JNIEnv *e, jobject s)
{
	return (jcharArray) fwd(e, s, "source", 0);
}
