package com.ibm.etools.iseries.examples.dfu.FormManagerWithFilter;

import com.ibm.as400.access.AS400Bin2;
import com.ibm.as400.access.AS400Bin4;
import com.ibm.as400.access.AS400ByteArray;
import com.ibm.as400.access.AS400DataType;
import com.ibm.as400.access.AS400Float4;
import com.ibm.as400.access.AS400Float8;
import com.ibm.as400.access.AS400PackedDecimal;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.AS400UnsignedBin2;
import com.ibm.as400.access.AS400UnsignedBin4;
import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.FieldDescription;
import com.ibm.as400.access.Record;
import com.ibm.etools.iseries.ui.AbstractCondition;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.Locale;

// This class contains logic to check if the current record meets the condition used
// by the form manager as a filter. It returns true if the field called BRANCH in the
// current record is equal to the literal "12345".

public class FilterBranchEQ12345 extends AbstractCondition
{
	public boolean compareEqual( Object fieldValue, AS400DataType dataType, String compareValue )
	{
		boolean condResult = false;
		// get the locale to allow comparing with multi-language characters.
		Collator collator = Collator.getInstance( Locale.getDefault() );
		// PRIMARY strength ignores case and accent differences, so "abc" and "ABC" compare equal;
		// only base letters count.
		collator.setStrength( Collator.PRIMARY );
		collator.setDecomposition( Collator.NO_DECOMPOSITION );
		// Compare with appropriate method for the field type
		if (dataType instanceof AS400Text) // Text Field
		{ 
			// Only the field value is trimmed, so trailing blanks from a fixed-length text field
			// don't block a match, but the compare value must have none.
			if ( collator.compare( (fieldValue.toString()).trim(),compareValue ) == 0 )
			{
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400ByteArray) // Bytearray Field
		{ 
			if ( collator.compare( (new String( (byte[])fieldValue )).trim(), compareValue ) == 0 )
			{
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400PackedDecimal || dataType instanceof AS400ZonedDecimal) // Decimal Field
		{ 
			// compareTo ignores scale, so a packed value of 12345.00 matches "12345"; a
			// non-numeric compare value throws NumberFormatException.
			if (((BigDecimal)fieldValue).compareTo( new BigDecimal( compareValue )) == 0)
			{
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400Bin2 ) // AS400Bin2 Field
		{ 
			// A compare value outside the short range, such as "40000", throws
			// NumberFormatException instead of returning false.
			if (((Short)fieldValue).compareTo( new Short( compareValue )) == 0)
			{
                condResult = true; 
			}
		}
		else if (dataType instanceof AS400Bin4 || dataType instanceof AS400UnsignedBin2) // Bin4 or UnsignedBin2 Field
		{ 
			// UnsignedBin2 values are held as Integer because 0..65535 does not fit in a short.
			if (((Integer)fieldValue).compareTo( new Integer( compareValue )) == 0)
			{
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400UnsignedBin4) // UnsignedBin4 Field
		{  
			// UnsignedBin4 values are held as Long because 0..4294967295 does not fit in an int.
			if (((Long)fieldValue).compareTo( new Long( compareValue )) == 0)
			{
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400Float4) // Float4 Field
		{  
			// Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
			// the == operator.
			if (((Float)fieldValue).compareTo( new Float( compareValue )) == 0)
			{ 
				condResult = true; 
			}
		}
		else if (dataType instanceof AS400Float8) // Float8 Field
		{  
			if (((Double)fieldValue).compareTo( new Double( compareValue )) == 0)
			{ 
				condResult = true; 
			}
		}
		// Any other data type leaves the result false, so such fields never match.
		return condResult;
	}

	// This is the method called by the form manager, it should contain the custom
	// condition logic.
	public boolean isConditionValid( Record currentRecord )
	{
		boolean result = false;

		String columnNames[] = { "BRANCH" }; //Field names
		String compareValues[] = { "12345" }; //Compare values
		int fdIndex [] = new int [ 1 ]; // Field Description Index Array
		AS400DataType dataType[] = new AS400DataType[ 1 ];
		boolean[] condResult = new boolean[ 1 ];
		try
		{
			FieldDescription[] fd = currentRecord.getRecordFormat().getFieldDescriptions();

			// Find the locations of the fields in the field description array
			for( int i=0;i<fd.length; i++)
			{
				// If no field is named BRANCH, fdIndex[0] stays 0 and the first field's data type
				// is used; if names repeat, the last match wins.
				if(fd[ i ].getFieldName().equals( "BRANCH" ) )
				{
					fdIndex[ 0 ] = i;
				}
			}

			// Get Data Type of Fields
			dataType[ 0 ] = fd[ fdIndex[ 0 ] ].getDataType();

			// Call compareEqual to return true or false for this field
			condResult[ 0 ] = compareEqual( currentRecord.getField( columnNames[ 0 ] ), dataType[ 0 ], compareValues[ 0 ] );

			if (condResult[ 0 ] )
			{
				result= true;
			}
		}
		catch ( Throwable e )
		{ 
		}

		return result;
	}
}
