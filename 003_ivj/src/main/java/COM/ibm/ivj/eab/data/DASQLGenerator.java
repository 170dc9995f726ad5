package COM.ibm.ivj.eab.data;

/**
 * Builds the UPDATE statements of a generated row class whose SET list depends on which
 * columns were modified. Every value is a ? placeholder, bound by the caller in this order:
 * the SET columns (keys first, then data columns, each in declaration order), then the key
 * values of the WHERE clause. The positioned forms end in "WHERE CURRENT OF ", to which the
 * caller appends the cursor name.
 */
public class DASQLGenerator implements java.io.Serializable {
	private String table;
	private String[] keyCols;
	private String[] dataCols;
public DASQLGenerator(String table, String[] keyCols, String[] dataCols, String[] primaryKeys, String[] foreignKeys) {
	this.table = table;
	this.keyCols = keyCols == null ? new String[0] : keyCols;
	this.dataCols = dataCols == null ? new String[0] : dataCols;
}
/* Appends "col = ?" for each chosen column; returns whether anything was appended. */
private static boolean set(StringBuffer sql, String[] cols, boolean[] chosen, boolean comma) {
	for (int i = 0; i < cols.length; i++)
		if (chosen == null || (i < chosen.length && chosen[i])) {
			if (comma)
				sql.append(", ");
			sql.append(cols[i]).append(" = ?");
			comma = true;
		}
	return comma;
}
private StringBuffer update(String qualifier) {
	return new StringBuffer("UPDATE ").append(qualifier == null ? "" : qualifier).append(table).append(" SET ");
}
private void whereKeys(StringBuffer sql) {
	sql.append(" WHERE ");
	for (int i = 0; i < keyCols.length; i++) {
		if (i > 0)
			sql.append(" AND ");
		sql.append(keyCols[i]).append(" = ?");
	}
}
/**
 * UPDATE table SET (modified data columns) WHERE (keys).
 */
public String genUpdate(String qualifier, boolean[] modified) {
	StringBuffer sql = update(qualifier);
	set(sql, dataCols, modified, false);
	whereKeys(sql);
	return sql.toString();
}
/**
 * UPDATE table SET (all keys), (modified data columns) WHERE (keys).
 */
public String genUpdateDataId(String qualifier, boolean[] modified) {
	StringBuffer sql = update(qualifier);
	set(sql, dataCols, modified, set(sql, keyCols, null, false));
	whereKeys(sql);
	return sql.toString();
}
/**
 * UPDATE table SET (modified keys), (modified data columns) WHERE CURRENT OF
 */
public String genUpdateFetched(String qualifier, boolean[] keyModified, boolean[] modified) {
	StringBuffer sql = update(qualifier);
	set(sql, dataCols, modified, set(sql, keyCols, keyModified, false));
	return sql.append(" WHERE CURRENT OF ").toString();
}
/**
 * UPDATE table SET (modified keys) WHERE CURRENT OF
 */
public String genUpdateDataIdFetched(String qualifier, boolean[] keyModified) {
	StringBuffer sql = update(qualifier);
	set(sql, keyCols, keyModified, false);
	return sql.append(" WHERE CURRENT OF ").toString();
}
}
