/*
 * Supplies bean icons for builder tools. getIcon maps each of the four standard BeanInfo icon
 * kinds to a GIF resource on the classpath and loads it through SimpleBeanInfo.loadImage. The
 * static getGifFile only returns the path of a separate GIF and does not load it.
 */
package com.ibm.ivj.eab.j2cppaccess;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class IVJJ2CPPBeanInfo extends SimpleBeanInfo {

private static String copyrights= 
"Licensed Material - Property of IBM " +
" IBM(R) VisualAge(TM) for Java(TM) Version 2.0 " +
" (C) Copyright IBM Corp. 1997, 1998 - All Rights Reserved. " +
" US Government Users Restricted Rights - Use, duplication or disclosure " +
" restricted by GSA ADP Schedule Contract with IBM Corp. ";

public static String getGifFile(){
   return "/com/ibm/ivj/eab/j2cppaccess/J2CPPAccBuilder.gif";
   }

public Image getIcon(int iconKind) {
   // Any iconKind other than the four tested constants leaves this null, and loadImage also yields
   // null when the resource cannot be read, so callers must cope with a missing icon.
   Image gif = null;

   if (iconKind == BeanInfo.ICON_COLOR_16x16) {
      gif = loadImage("/com/ibm/ivj/eab/j2cppaccess/J2CPPAccBuilderColor16.gif");
   }
   if (iconKind == BeanInfo.ICON_COLOR_32x32) {
      gif = loadImage("/com/ibm/ivj/eab/j2cppaccess/J2CPPAccBuilderColor32.gif");
   }
   if (iconKind == BeanInfo.ICON_MONO_16x16) {
      gif = loadImage("/com/ibm/ivj/eab/j2cppaccess/J2CPPAccBuilderMono16.gif");
   }
   if (iconKind == BeanInfo.ICON_MONO_32x32) {
      gif = loadImage("/com/ibm/ivj/eab/j2cppaccess/J2CPPAccBuilderMono32.gif");
   }
   return gif;
}}
