/*
 * Holds the Spanish texts of the COBOL record conversion error messages in a ListResourceBundle.
 * getBundle selects it by the _es suffix, so es_MX, for example, resolves here when no es_MX class
 * exists. getContents gives the table below to ListResourceBundle, which builds the key lookup
 * from it. Keys missing here fall through to the parent bundle getBundle attaches, and only then
 * is MissingResourceException raised.
 */
package com.ibm.ivj.eab.record.cobol;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Like the other locale classes that extend ListResourceBundle directly, it reaches base texts
 * only through the parent link set by getBundle; a directly constructed instance has no parent.
 */
public class CobolRecordResourceBundle_es extends ListResourceBundle implements Serializable {
	/**
	 * Static text with no role in message lookup, and not part of any serialized instance state.
	 */
	private static String 		copyrights = "(c) Copyright Sample Vendor 1997, 1998.";
static final Object[][] 	contents = {
	{ "IVJC0200E",	"IVJC0200E: Error de alineaci\u00F3n de datos. Posible discrepancia entre el programa CICS importado y el invocado." }, 
	{ "IVJC0201E",	"IVJC0201E: Serie PIC demasiado larga. Su longitud es superior a 30." },
	{ "IVJC0202E",	"IVJC0202E: La serie PIC siguiente es demasiado larga: {0}" }, 
	{ "IVJC0203E",	"IVJC0203E: La serie PIC siguiente no es v\u00E1lida {0}, s\u00F3lo se permiten d\u00EDgitos en los corchetes: " }, 
	{ "IVJC0204E",	"IVJC0204E: La serie PIC siguiente no es v\u00E1lida {0}, s\u00F3lo se permite una aparici\u00F3n de caracteres [.SVE] " }, 
	{ "IVJC0205E",	"IVJC0205E: La serie PIC siguiente no es v\u00E1lida {0}, s\u00F3lo se permiten d\u00EDgitos en los corchetes: " }, 
	{ "IVJC0206E",	"IVJC0206E: La serie PIC siguiente no es v\u00E1lida {0}, 'R' debe seguir a 'C': " }, 
	{ "IVJC0207E", 	"IVJC0207E: La serie PIC siguiente no es v\u00E1lida {0}, s\u00F3lo se permite una D en la serie: " }, 
	{ "IVJC0208E", 	"IVJC0208E: La serie PIC siguiente no es v\u00E1lida {0} se esperaba 'B' despu\u00E9s de 'D': " },  
	{ "IVJC0209E",	"IVJC0209E: La serie PIC siguiente contiene el car\u00E1cter no v\u00E1lido: {0}" },  
	{ "IVJC0210E",	"IVJC0210E: N\u00FAmero de PIC no v\u00E1lido, no se puede exceder de 18 d\u00EDgitos o espacios" },
	{ "IVJC0211E",	"IVJC0211E: Serie PIC no v\u00E1lida, su longitud no puede exceder de {0} caracteres." },
	{ "IVJC0212E",	"IVJC0212E: Serie PIC no v\u00E1lida." },
	{ "IVJC0213E",	"IVJC0213E: Error al convertir un entero java {0} al formato NTS." },
	{ "IVJC0214E",	"IVJC0214E: Error al convertir una coma flotante java {0} al formato NTS." }, 
	{ "IVJC0215E",	"IVJC0215E: No se puede convertir un n\u00FAmero negativo en un tipo cobol sin signo" }, 
	{ "IVJC0216E",	"IVJC0216E: La serie Java siguiente {0} no se puede convertir en una serie PIC de COBOL {1}." }, 
	{ "IVJC0217E",	"IVJC0217E: Error al convertir p\u00E1gina de c\u00F3digos, p\u00E1gina de c\u00F3digos {0} no soportada." }, 
	{ "IVJC0218E",	"IVJC0218E: Error al convertir p\u00E1gina de c\u00F3digos - anomal\u00EDa de E/S. " }, 
	{ "IVJC0219E",	"IVJC0219E: Serie de entrada no v\u00E1lida, un car\u00E1cter de byte \u00FAnico no se puede pasar dentro de datos DBCS exclusivamente." }, 
	{ "IVJC0220E",	"IVJC0220E: Valor de compilador no v\u00E1lido {0}." }, 
	{ "IVJC0221E",	"IVJC0221E: Valor de m\u00E1quina no valido {0}." }, 
	{ "IVJC0222E",	"IVJC0222E: Valor endian remoto no v\u00E1lido {0}." }, 
	{ "IVJC0223E",	"IVJC0223E: Valor endian int remoto no v\u00E1lido {0}." }, 
	{ "IVJC0224E",	"IVJC0224E: Valor de p\u00E1gina de c\u00F3digos no valido {0}." },
	{ "IVJC0225E",	"IVJC0225E: No se puede convertir un decimal java big en un tipo COBOL" }, 
	{ "IVJC0226E",	"IVJC0226E: Argumento de decimal java big incorrecto {0}." }, 
	{ "IVJC0227E",	"IVJC0227E: No se puede convertir un tipo COBOL en un decimal java big" }, 
	{ "IVJC0228E",	"IVJC0228E: No se puede convertir un objeto java en un tipo COBOL" }, 
	{ "IVJC0229E",	"IVJC0229E: No se puede convertir un tipo COBOL en un objeto java" }, 
	{ "IVJC0230E",	"IVJC0230E: No se puede convertir un byte java en un tipo COBOL" }, 
	{ "IVJC0231E",	"IVJC0231E: No se puede convertir un tipo COBOL en un byte java" }, 
	{ "IVJC0232E",	"IVJC0232E: No se puede convertir un char java en un tipo COBOL" }, 
	{ "IVJC0233E",	"IVJC0233E: No se puede convertir un tipo COBOL en un car\u00E1cter java" }, 
	{ "IVJC0234E",	"IVJC0234E: No se puede convertir un double java en un tipo COBOL" }, 
	{ "IVJC0235E",	"IVJC0235E: No se puede convertir un tipo COBOL en un double java" }, 
	{ "IVJC0236E",	"IVJC0236E: No se puede convertir un float java en un tipo COBOL" }, 
	{ "IVJC0237E",	"IVJC0237E: No se puede convertir un tipo COBOL en un float java" }, 
	{ "IVJC0238E",	"IVJC0238E: No se puede convertir un int java en un tipo COBOL" }, 
	{ "IVJC0239E",	"IVJC0239E: No se puede convertir un tipo COBOL en un int java" }, 
	{ "IVJC0240E",	"IVJC0240E: No se puede convertir un long java en un tipo COBOL" }, 
	{ "IVJC0241E",	"IVJC0241E: No se puede convertir un tipo COBOL en un long java" }, 
	{ "IVJC0242E",	"IVJC0242E: No se puede convertir un short java en un tipo COBOL" }, 
	{ "IVJC0243E",	"IVJC0243E: No se puede convertir un tipo COBOL en un short java" },
	{ "IVJC0244E", 	"IVJC0244E: Valor de formato de coma flotante no v\u00E1lido." },
	{ "IVJC0245E",	"IVJC0245E: Serie PICTURE no v\u00E1lida para este aumentador." },
	{ "IVJC0246E", 	"IVJC0246E: La sentencia PICTURE no debe establecerse para este aumentador." },
	{ "IVJC0247E", 	"IVJC0247E: La serie PIC no es v\u00E1lida para este aumentador SIGN." }, 
	{ "IVJC0248E",	"IVJC0248E: Los datos DBCS devueltos est\u00E1n en un estado no v\u00E1lido y no se pueden convertir a UNICODE." }, 
	{ "IVJC0249E",	"IVJC0249E: El n\u00FAmero m\u00E1ximo de caracteres para este tipo COBOL es {0}." }, 
	};

	/**
	 * Returns the same static array on every call, with no copy, and ListResourceBundle reads it
	 * to build its key table. Keys and values in it must be non-null for that build to succeed.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
