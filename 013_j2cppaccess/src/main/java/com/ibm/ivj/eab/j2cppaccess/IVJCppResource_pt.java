/*
 * Provides Portuguese message text for error codes IVJJ5475E through IVJJ5499E as a
 * ListResourceBundle. A caller looks up a code and gets a message that starts with the same code.
 * The static constants act as keys, and getContents passes the rows to the ResourceBundle
 * machinery, which builds its key map from them the first time a lookup runs.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.util.ListResourceBundle;

/**
 * The _pt suffix matches the locale naming used by ResourceBundle.getBundle, so this class serves
 * Portuguese locales of the base name IVJCppResource. Keys not found here go to a parent bundle if
 * one is set; with none, getString throws MissingResourceException.
 */
public class IVJCppResource_pt extends ListResourceBundle {

	/**
	 * License text stored as a static string; it is not a key/value row, so bundle lookups never
	 * reach it.
	 */
	private static String copyrights="Licensed Material - Property of ExampleCo  ExampleCo(R) VisualAge(TM) for Java(TM) Version 2.0  (C) Copyright ExampleCo 1997, 1998 - All Rights Reserved.  US Government Users Restricted Rights - Use, duplication or disclosure  restricted by GSA ADP Schedule Contract with ExampleCo ";

	/**
	 * Every key constant holds its own name as its value, so the constant and the literal code are
	 * the same key. The 25 codes run unbroken from 5475 to 5499, each with a single row in
	 * contents.
	 */
	static final String IVJJ5475E="IVJJ5475E";
	static final String IVJJ5476E="IVJJ5476E";
	static final String IVJJ5477E="IVJJ5477E";
	static final String IVJJ5478E="IVJJ5478E";
	static final String IVJJ5479E="IVJJ5479E";
	static final String IVJJ5480E="IVJJ5480E";
	static final String IVJJ5481E="IVJJ5481E";
	static final String IVJJ5482E="IVJJ5482E";
	static final String IVJJ5483E="IVJJ5483E";
	static final String IVJJ5484E="IVJJ5484E";
	static final String IVJJ5485E="IVJJ5485E";
	static final String IVJJ5486E="IVJJ5486E";
	static final String IVJJ5487E="IVJJ5487E";
	static final String IVJJ5488E="IVJJ5488E";
	static final String IVJJ5489E="IVJJ5489E";
	static final String IVJJ5490E="IVJJ5490E";
	static final String IVJJ5491E="IVJJ5491E";
	static final String IVJJ5492E="IVJJ5492E";
	static final String IVJJ5493E="IVJJ5493E";
	static final String IVJJ5494E="IVJJ5494E";
	static final String IVJJ5495E="IVJJ5495E";
	static final String IVJJ5496E="IVJJ5496E";
	static final String IVJJ5497E="IVJJ5497E";
	static final String IVJJ5498E="IVJJ5498E";
	static final String IVJJ5499E="IVJJ5499E";


	/**
	 * Returns the static contents array itself, not a copy, and ListResourceBundle reads it to
	 * fill its lookup table.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Rows are pairs of key and text, and the text leads with the key. Looking up IVJJ5484E, for
	 * instance, gives a string that begins "IVJJ5484E:" and ends with a {0} placeholder that the
	 * caller fills with the encoding name. The entries for 5486 through 5499 carry only "code: ",
	 * so they return the bare code. Putting null in any cell would make the lookup table build
	 * throw NullPointerException.
	 */
	static final Object[][] contents = {

		{   IVJCppResource_pt.IVJJ5475E,        /* Internal error */
			"IVJJ5475E: Erro interno da biblioteca da classe. Contacte o suporte técnico da ExampleCo." },

		{   IVJCppResource_pt.IVJJ5476E,
			"IVJJ5476E: O índice de cadeia srcBegin ou srcEnd está fora do intervalo." },
		{   IVJCppResource_pt.IVJJ5477E,
			"IVJJ5477E: Tamanho inválido da cadeia de caracteres." },
		{   IVJCppResource_pt.IVJJ5478E,
			"IVJJ5478E: A cadeia de caracteres é muito grande." },
		{   IVJCppResource_pt.IVJJ5479E,
			"IVJJ5479E: A matriz de destino é muito pequena para a subcadeia." },
		{   IVJCppResource_pt.IVJJ5480E,
			"IVJJ5480E: A matriz de destino é muito pequena para a cadeia." },
		{   IVJCppResource_pt.IVJJ5481E,
			"IVJJ5481E: A cadeia para o construtor deve conter apenas dígitos decimais." },
		{   IVJCppResource_pt.IVJJ5482E,
			"IVJJ5482E: Números sem sinal não podem ser negativos." },
		{   IVJCppResource_pt.IVJJ5483E,
			"IVJJ5483E: Não é possível construir objetos com uma cadeia vazia." },

		{   IVJCppResource_pt.IVJJ5484E,
			"IVJJ5484E: A seguinte codificação de caracteres não é suportada: {0}" },

		{   IVJCppResource_pt.IVJJ5485E,
			"IVJJ5485E: Elementos em uma matriz de caracteres devem ser de byte simples" },


		{   IVJCppResource_pt.IVJJ5486E,
			"IVJJ5486E: " },

		{   IVJCppResource_pt.IVJJ5487E,
			"IVJJ5487E: " },
		{   IVJCppResource_pt.IVJJ5488E,
			"IVJJ5488E: " },
		{   IVJCppResource_pt.IVJJ5489E,
			"IVJJ5489E: " },
		{   IVJCppResource_pt.IVJJ5490E,
			"IVJJ5490E: " },
		{   IVJCppResource_pt.IVJJ5491E,
			"IVJJ5491E: " },
		{   IVJCppResource_pt.IVJJ5492E,
			"IVJJ5492E: " },
		{   IVJCppResource_pt.IVJJ5493E,
			"IVJJ5493E: " },
		{   IVJCppResource_pt.IVJJ5494E,
			"IVJJ5494E: " },
		{   IVJCppResource_pt.IVJJ5495E,
			"IVJJ5495E: " },
		{   IVJCppResource_pt.IVJJ5496E,
			"IVJJ5496E: " },
		{   IVJCppResource_pt.IVJJ5497E,
			"IVJJ5497E: " },
		{   IVJCppResource_pt.IVJJ5498E,
			"IVJJ5498E: " },
		{   IVJCppResource_pt.IVJJ5499E,
			"IVJJ5499E: " },
	};
}
