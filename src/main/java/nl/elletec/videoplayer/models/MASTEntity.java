/*
 * Data holder with a public trigger list that starts empty.
 */
package nl.elletec.videoplayer.models;

import java.util.ArrayList;

public class MASTEntity {
	
	public ArrayList<MASTTrigger> triggers = new ArrayList<MASTTrigger>();
	public MASTEntity() {
		
	}
}
