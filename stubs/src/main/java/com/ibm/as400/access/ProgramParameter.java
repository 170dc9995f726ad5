package com.ibm.as400.access;

/**
 * Stand-in for the AS/400 host's program parameter: the bytes handed to a program and the bytes
 * it leaves there (parameters are passed by reference).
 */
public class ProgramParameter implements java.io.Serializable
{
	private byte[] inputData;
	private int outputDataLength;
	private byte[] outputData;

	public ProgramParameter(byte[] inputData, int outputDataLength)
	{
		this.inputData = inputData == null ? new byte[0] : inputData;
		this.outputDataLength = outputDataLength;
	}

	byte[] getInputData()
	{
		return inputData;
	}

	int getOutputDataLength()
	{
		return outputDataLength;
	}

	void setOutputData(byte[] data)
	{
		outputData = data;
	}

	/** The first output-length bytes of the parameter after the call (null before). */
	public byte[] getOutputData()
	{
		return outputData;
	}
}
