package com.ibm.webrunner.widget.event;

import java.util.EventListener;

/**
 * The CaptionBarListener interface.
 *
 */
public interface CaptionBarListener extends EventListener
{
	 /**
	  * This method will be triggered when a caption has been selected.
	  * @param evt A CaptionBarEvent telling the event details.
	  */
	 public void captionSelected (CaptionBarEvent evt);
	
	 /**
	  * This method will be triggered when a caption has been resized.
	  * @param evt A CaptionBarEvent telling the event details.
	  */
	 public void captionResized (CaptionBarEvent evt);
}
