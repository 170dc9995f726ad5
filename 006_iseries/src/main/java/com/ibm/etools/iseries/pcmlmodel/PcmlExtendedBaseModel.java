package com.ibm.etools.iseries.pcmlmodel;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Builds and restores the PcmlModel tree for a program element and its params and structs.
 */
public interface PcmlExtendedBaseModel {

  public static final String Copyright = "(C) Copyright IBM Corp. 2004, 2005  All Rights Reserved.";
  public ArrayList getChildren(Object aModel);//Returns the child models of the given model
  public PcmlModel createRootViewModel(Node pgmNode);//Builds a root-level model and its object graph
  /**
   * This function is called by the root level model creation to create the model for a parm.
   * @param parmNode    parm element whose model has to be built.
   * @param root        root model the parm belongs to.
   * @return PcmlModel   parm model created
   */
  public PcmlModel createParamModel(Node parmNode, PcmlModel root);
  
  public PcmlModel getRootViewModel();    // returns the PcmlModel of the program element whose view has been built
  /**
   * The restore methods rebuild models from existing DOM nodes, and the create methods build them
   * for a new view.
   */
  public PcmlModel restoreParamModel(Node paramNode, PcmlModel aModel);
  public PcmlModel restoreStructModelRecursive(Node structNode);
  /**
   * Restores a struct and its nested children, attaching them under aModel.
   */
  public PcmlModel restoreStructModelRecursive(Node structNode, PcmlModel aModel);
  public PcmlModel restoreProgramModel(Node pgmNode);
}
