/*
 * Supplies the icon and text for each PcmlModel node in the PCML tree, picking both from the kind
 * of PcmlElement the node wraps. The constructor flag decides whether the project's current
 * program is marked with a different icon.
 */
package com.ibm.etools.iseries.javatools.pgmcall;

import com.ibm.etools.iseries.javatools.ISeriesPlugin;
import com.ibm.etools.iseries.pcmlmodel.PcmlElement;
import com.ibm.etools.iseries.pcmlmodel.PcmlModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlParam;
import com.ibm.etools.iseries.pcmlmodel.PcmlProgram;
import com.ibm.etools.iseries.pcmlmodel.PcmlProjectModel;
import com.ibm.etools.iseries.pcmlmodel.PcmlRoot;
import com.ibm.etools.iseries.pcmlmodel.PcmlStruct;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class PcmlLabelProvider extends LabelProvider {
	public final static String Copyright = "(C) Copyright Example Vendor 2002, 2004  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * When true, getImage compares each program with PcmlProjectModel's current program.
	 */
	private boolean currentPgmRequired;
		
	/**
	 * LabelProvider contstructor.
	 */
	public PcmlLabelProvider(boolean b) {
		currentPgmRequired = b;
	}

	/**
	 * Objects that are not PcmlModel nodes, or whose data matches none of the tested kinds, get no
	 * image.
	 */
	public Image getImage(Object element) {
		Image image = null;
		if (element instanceof PcmlModel) {
			PcmlElement data = ((PcmlModel)element).getData();
				// A program gets the current-program icon only when the flag is on and it is the
				// very object the singleton reports as current; otherwise it gets the plain
				// program icon.
				if (data instanceof PcmlRoot)
				image = ISeriesPlugin.rootImage;
			else if (data instanceof PcmlProgram)
		
			if (	currentPgmRequired &&
				data == PcmlProjectModel.getInstance().getCurrentProgram()) {
				image = ISeriesPlugin.currentPgmImage;
			}
			else
				image = ISeriesPlugin.pgmImage;
		else if (data instanceof PcmlParam) {
			// usage: 1 = input, 2 = output, 0 = both, otherwise inherited
			if ((((PcmlParam)data).getUsageAsInt()) == 1)
				image = ISeriesPlugin.paramInputImage ;
				else 
			if ((((PcmlParam)data).getUsageAsInt()) == 2)
				image = ISeriesPlugin.paramOutputImage;
			else if ((((PcmlParam)data).getUsageAsInt()) == 0)
				image = ISeriesPlugin.paramIOImage;
			else
					image = ISeriesPlugin.paramInheritImage;
		}
		else if (data instanceof PcmlStruct)
			 image = ISeriesPlugin.structImage;
		}
		return image;
	}
	
	public String getText(Object element) {
		String label = super.getText(element);

		if (element instanceof PcmlModel) {
			// The default label is the node's "name" attribute; the root is shown as "/".
			label = ((PcmlModel)element).getAttribute("name"); //$NON-NLS-1$
			Object data = ((PcmlModel)element).getData();
			if (data instanceof PcmlRoot)
				label = "/"; //$NON-NLS-1$
			else if (data instanceof PcmlParam == false && data instanceof PcmlProgram)
				label = ((PcmlModel)element).getAttribute("name"); //$NON-NLS-1$
			else if (data instanceof PcmlParam) {
				PcmlParam pdata = (PcmlParam) data;
				int type = pdata.getTypeAsInt();
				// 7 is the struct parameter type
				if (type == 7) {
					// A struct parameter named P1 that uses struct S1 is shown as "P1 (S1)";
					// parameters of other types keep their name attribute.
					label = pdata.getName() +  " (" + pdata.getStructName() + ")";
				}
			}
		}
		
		return label;
	}
}
