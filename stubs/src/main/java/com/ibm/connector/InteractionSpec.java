package com.ibm.connector;

/**
 * Stand-in for the connector runtime's interaction specification: the host program an
 * interaction runs.
 */
public class InteractionSpec implements java.io.Serializable {
	private String programName;

	public InteractionSpec() {
	}
	public InteractionSpec(String programName) {
		this.programName = programName;
	}
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
}
