package com.ibm.ivj.eab.record.importer.gentype.cobol;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Stack;

/**
 * Parses COBOL data description entries, one entry ending with a period, and builds the tree
 * of groups and elementary items under the root it is given:
 * <pre>
 * level [name | FILLER] [REDEFINES name] [PIC[TURE] [IS] picture] [[USAGE [IS]] usage]
 *       [OCCURS [min TO] max [TIMES] [DEPENDING [ON] name] [ASCENDING|DESCENDING [KEY] [IS] name...]
 *        [INDEXED [BY] name...]] [[SIGN [IS]] LEADING|TRAILING [SEPARATE [CHARACTER]]]
 *       [SYNC[HRONIZED] [LEFT|RIGHT]] [JUST[IFIED] [RIGHT]] [BLANK [WHEN] ZERO[S|ES]]
 *       [VALUE[S] [IS|ARE] literal...] [EXTERNAL] [GLOBAL] .
 * </pre>
 * An entry with a picture, or with usage COMP-1 or COMP-2, is an elementary item; any other
 * entry is a group that holds the entries of higher level after it.
 */
public class CobolParser{

	private CobolGroupRecord root_;
	private StreamTokenizer st_;
	private String file_;
	// set when an entry is syntactically right but cannot be used
	private boolean flag_ = false;
	// the token read last; null at end of file
	private String token_;
	// set when the word read last ended with the period of its entry
	private boolean period_ = false;

	// the words that start a clause (an entry without a name starts with one of them)
	private static final String[] CLAUSES = {"REDEFINES", "PIC", "PICTURE", "USAGE", "OCCURS", "SIGN",
		"LEADING", "TRAILING", "SYNC", "SYNCHRONIZED", "JUST", "JUSTIFIED", "BLANK", "VALUE", "VALUES",
		"EXTERNAL", "GLOBAL", "DISPLAY", "DISPLAY-1", "BINARY", "COMP", "COMPUTATIONAL", "COMP-1",
		"COMPUTATIONAL-1", "COMP-2", "COMPUTATIONAL-2", "COMP-3", "COMPUTATIONAL-3", "COMP-4",
		"COMPUTATIONAL-4", "COMP-5", "COMPUTATIONAL-5", "PACKED-DECIMAL", "INDEX", "POINTER", "."};

	public CobolParser(CobolGroupRecord root, StreamTokenizer st, String file){
		root_ = root;
		st_ = st;
		file_ = file;
		// words are everything but blanks, commas and semicolons; literals are quoted
		st_.resetSyntax();
		st_.wordChars(33, 255);
		st_.whitespaceChars(0, ' ');
		st_.whitespaceChars(',', ',');
		st_.whitespaceChars(';', ';');
		st_.quoteChar('\'');
		st_.quoteChar('"');
	}

	// true when an entry was found that cannot be generated
	public boolean getFlag(){
		return flag_;
	}

	// replaces each hyphen by an underscore, so that a COBOL name becomes a Java name
	public static String hyphenToUnderscore(String name){
		return name.replace('-', '_');
	}

	// parses all entries; 0 when they were read, 1 at a syntax error
	public int yyparse(){
		Stack groups = new Stack();
		groups.push(root_);
		try{
			next();
			while (token_ != null){
				if (!entry(groups))
					return 1;
			}
		}
		catch (IOException e){
			Object[] obj = {file_};
			CobolResource.display(CobolResource.getString("IVJ5516E", obj));
			return 1;
		}
		return 0;
	}

	// parses one entry and adds it to the tree; false at a syntax error
	private boolean entry(Stack groups) throws IOException{
		int level;
		try{
			level = Integer.parseInt(token_);
		}
		catch (NumberFormatException e){
			return error();
		}
		if (level < 1 || level > 49){
			Object[] obj = {String.valueOf(st_.lineno()), token_};
			CobolResource.display(CobolResource.getString("IVJ5509E", obj));
			flag_ = true;
		}
		next();
		String name = "FILLER";
		if (token_ != null && !isClause(token_)){
			name = token_;
			next();
		}
		boolean filler = name.equalsIgnoreCase("FILLER");
		String redefined = null;
		String pic = null;
		int usage = -1;
		int sign = CobolRecord.NO_SIGN;
		boolean sync = false;
		int bound = 0;

		// clauses, in any order, up to the period
		while (token_ != null && !token_.equals(".")){
			String word = token_.toUpperCase();
			next();
			if (word.equals("REDEFINES")){
				if (token_ == null || token_.equals("."))
					return error();
				redefined = hyphenToUnderscore(token_);
				next();
			}
			else if (word.equals("PIC") || word.equals("PICTURE")){
				skip("IS");
				if (token_ == null || token_.equals("."))
					return error();
				pic = token_.toUpperCase();
				next();
			}
			else if (word.equals("USAGE")){
				skip("IS");
				if (token_ == null || usage(token_.toUpperCase()) < 0)
					return error();
				usage = usage(token_.toUpperCase());
				next();
			}
			else if (usage(word) >= 0)
				usage = usage(word);
			else if (word.equals("OCCURS")){
				bound = number();
				if (bound < 0)
					return error();
				next();
				if (skip("TO")){
					// a variable table takes the room of its largest size
					bound = number();
					if (bound < 0)
						return error();
					next();
				}
				skip("TIMES");
				if (skip("DEPENDING")){
					skip("ON");
					next();
				}
				while (token_ != null && (token_.equalsIgnoreCase("ASCENDING") || token_.equalsIgnoreCase("DESCENDING"))){
					next();
					skip("KEY");
					skip("IS");
					names();
				}
				if (skip("INDEXED")){
					skip("BY");
					names();
				}
			}
			else if (word.equals("SIGN") || word.equals("LEADING") || word.equals("TRAILING")){
				if (word.equals("SIGN")){
					skip("IS");
					if (token_ == null)
						return error();
					word = token_.toUpperCase();
					next();
				}
				boolean separate = skip("SEPARATE");
				if (separate)
					skip("CHARACTER");
				if (word.equals("LEADING"))
					sign = separate ? CobolRecord.LEADING_SEPARATE : CobolRecord.LEADING;
				else if (word.equals("TRAILING"))
					sign = separate ? CobolRecord.TRAILING_SEPARATE : CobolRecord.TRAILING;
				else
					return error();
			}
			else if (word.equals("SYNC") || word.equals("SYNCHRONIZED")){
				sync = true;
				if (!skip("LEFT"))
					skip("RIGHT");
			}
			else if (word.equals("JUST") || word.equals("JUSTIFIED"))
				skip("RIGHT");
			else if (word.equals("BLANK")){
				skip("WHEN");
				next();
			}
			else if (word.equals("VALUE") || word.equals("VALUES")){
				// the initial value does not change the layout
				while (token_ != null && !token_.equals(".") && (st_.ttype != StreamTokenizer.TT_WORD || !isClause(token_)))
					next();
			}
			else if (!word.equals("EXTERNAL") && !word.equals("GLOBAL") && !word.equals("IS")){
				token_ = word;
				return error();
			}
		}
		if (token_ == null)
			return error();
		next();

		// the parent is the nearest group of a lower level
		while (((CobolRecord) groups.peek()).level_ >= level && groups.size() > 1)
			groups.pop();
		CobolGroupRecord parent = (CobolGroupRecord) groups.peek();
		CobolRecord rec;
		if (pic != null || usage == CobolRecord.COMP1 || usage == CobolRecord.COMP2){
			CobolElementaryRecord elem = new CobolElementaryRecord(parent, hyphenToUnderscore(name), level);
			if (pic != null)
				elem.pic_ = pic;
			rec = elem;
		}
		else{
			rec = new CobolGroupRecord(parent, hyphenToUnderscore(name), level);
			groups.push(rec);
		}
		// a usage given for a group holds for the items in it
		rec.usage_ = usage >= 0 ? usage : parent.usage_;
		rec.sign_ = sign;
		rec.alignment_ = sync;
		rec.arrayBound_ = bound;
		rec.redefinedItem_ = redefined;
		rec.filler_ = filler;
		parent.add(rec);
		return true;
	}

	// the usage code of a usage word, -1 for a word that is no usage
	private static int usage(String word){
		if (word.equals("DISPLAY"))
			return CobolRecord.DISPLAY;
		if (word.equals("COMP") || word.equals("COMPUTATIONAL") || word.equals("BINARY")
				|| word.equals("COMP-4") || word.equals("COMPUTATIONAL-4") || word.equals("COMP-5") || word.equals("COMPUTATIONAL-5"))
			return CobolRecord.COMP;
		if (word.equals("COMP-1") || word.equals("COMPUTATIONAL-1"))
			return CobolRecord.COMP1;
		if (word.equals("COMP-2") || word.equals("COMPUTATIONAL-2"))
			return CobolRecord.COMP2;
		if (word.equals("COMP-3") || word.equals("COMPUTATIONAL-3") || word.equals("PACKED-DECIMAL"))
			return CobolRecord.COMP3;
		return -1;
	}

	private static boolean isClause(String word){
		for (int i = 0; i < CLAUSES.length; i++)
			if (CLAUSES[i].equalsIgnoreCase(word))
				return true;
		return false;
	}

	// the current token as a whole number, -1 if it is none
	private int number(){
		try{
			return token_ == null ? -1 : Integer.parseInt(token_);
		}
		catch (NumberFormatException e){
			return -1;
		}
	}

	// skips a list of names up to the next clause
	private void names() throws IOException{
		while (token_ != null && !isClause(token_) && !token_.equalsIgnoreCase("ASCENDING")
				&& !token_.equalsIgnoreCase("DESCENDING") && !token_.equalsIgnoreCase("INDEXED"))
			next();
	}

	// skips the optional word if it comes next
	private boolean skip(String word) throws IOException{
		if (token_ != null && token_.equalsIgnoreCase(word)){
			next();
			return true;
		}
		return false;
	}

	// reads the next token
	private void next() throws IOException{
		if (period_){
			period_ = false;
			token_ = ".";
			return;
		}
		int type = st_.nextToken();
		if (type == StreamTokenizer.TT_EOF)
			token_ = null;
		else if (type == StreamTokenizer.TT_WORD || type == '\'' || type == '"')
			token_ = st_.sval;
		else
			token_ = String.valueOf((char) type);
		// a period at the end of a word ends the entry
		if (type == StreamTokenizer.TT_WORD && token_.length() > 1 && token_.endsWith(".")){
			token_ = token_.substring(0, token_.length() - 1);
			period_ = true;
		}
	}

	// reports a syntax error at the current token
	private boolean error(){
		Object[] obj = {String.valueOf(st_.lineno()), token_ == null ? "" : token_};
		CobolResource.display(CobolResource.getString("IVJ5502E", obj));
		return false;
	}
}
