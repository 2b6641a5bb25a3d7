/*
 * Mutable data holder whose nullable subConditions list nests further conditions as a tree.
 */
package nl.elletec.videoplayer.models;

import java.util.ArrayList;

public class MASTCondition {

	public String conditionOperator;
	public String name;
	public Integer timeValue;
	public String type;
	public ArrayList<MASTCondition> subConditions = null;
	
}
