package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;

import java.text.Collator;

import org.eclipse.jface.viewers.IBasicPropertyConstants;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Orders tree nodes with structs before programs and each kind by locale-aware name; with the flag
 * set, the current program is placed first.
 */
public class PcmlElementSorter extends ViewerSorter {

	public final static String Copyright = "(C) Copyright Example Vendor 2002, 2004  All Rights Reserved."; //$NON-NLS-1$
	private boolean currentPgmRequired;
	
	public PcmlElementSorter(boolean b) {
		super();
currentPgmRequired = b;		
	}
	
	/**
	 * Compares two objects and returns a negative, zero, or positive number
	 * indicating whether the first argument is less than, equal to, or
	 * greater than the second.
 	 */
	public int compare(Viewer viewer, Object e1, Object e2) {
		int value = 0;
		
		// Every element compared must be a PcmlModel; any other type causes a ClassCastException.
		PcmlElement e1Data = ((PcmlModel)e1).getData();
		PcmlElement e2Data = ((PcmlModel)e2).getData();
		
		// Pairs that are not struct or program, such as parameters, compare as 0 and keep the
		// order the provider gave them.
		if (e1Data instanceof PcmlStruct && e2Data instanceof PcmlProgram)
			value = -1;
 		else if (e1Data instanceof PcmlProgram && e2Data instanceof PcmlStruct)
 			value = 1;
		else if (e1Data instanceof PcmlStruct && e2Data instanceof PcmlStruct) {
 			Collator myCollator = Collator.getInstance();
			value = myCollator.compare(e1Data.getName(),  e2Data.getName());
		}
		else if (e1Data instanceof PcmlProgram && e2Data instanceof PcmlProgram) {
			Collator myCollator = Collator.getInstance();
			value = myCollator.compare(e1Data.getName(),  e2Data.getName());
			
			// The current program check runs after the name comparison and overrides it, so the
			// current program sorts ahead of every other program.
			if (currentPgmRequired) {
				if (e1Data == PcmlProjectModel.getInstance().getCurrentProgram())
					value = -1;
				else if (e2Data == PcmlProjectModel.getInstance().getCurrentProgram())
				value = 1;
			}
			
		}
									
    	return value;
	}
	/**
	 * Returns whether the sort order is affected by changes
	 * to a named property of the given element.
	 *
	 * @param element The object whose property changed; not <code>null</code>.
	 * @param property The property; not <code>null</code>.
	 * @return <code>true</code> if the sorter is affected by this property;
	 *		 <code>false</code> otherwise.
	 * @see #compare
	 * @see #category
	 */
	public boolean isSorterProperty(Object element, String property) {
		// Only text changes cause a re-sort; other property updates leave the order as it is.
		return property.equals(IBasicPropertyConstants.P_TEXT);
 	}
}
