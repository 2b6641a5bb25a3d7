/*
 * Turns an XML push payload into a PushNotificationMessage with a localized title and body.
 * buildAlertMessage parses the string with DOM and reads the root element's name and its numeric
 * alerttype attribute. It then picks a branch by root name, where each branch pulls child text
 * through getChildText and fills Android string resources with it. Any exception during parsing or
 * formatting falls back to a fixed body but keeps whatever title was already set.
 */
package com.sytanex.Buienradar.parsers;

import android.content.Context;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.models.notification.PushNotificationMessage;

import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class AlertParser
{
	private static final String logTag = AlertParser.class.getSimpleName();

	public static PushNotificationMessage buildAlertMessage( Context context, String xml )
	{
		PushNotificationMessage message = new PushNotificationMessage();
		// These defaults remain whenever no branch below overwrites them.
		String alertText = "Buienradar alert";
		String title = "";
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setIgnoringElementContentWhitespace( true );
		try
		{
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			// Only CRLF pairs are stripped; lone LF characters stay in the text.
			xml = xml.replace( "\r\n", "" );
			is.setCharacterStream( new StringReader( xml ) );
			Document doc = db.parse( is );
			// The first child of the document must be the root element; a comment or processing
			// instruction before it makes the cast below throw, and the catch handles it.
			String root = doc.getFirstChild().getNodeName();
			// Parsed for every root type, including alarm-alert-push, which never uses it; a
			// missing or non-numeric attribute throws NumberFormatException, giving an empty title
			// and the default body.
			int alertType = Integer.parseInt( ( (Element) doc.getFirstChild() ).getAttribute( "alerttype" ) );
			// The root is the first match in document order, so elem is the root element itself.
			Element elem = (Element) doc.getElementsByTagName( root ).item( 0 );
			if ( root.equalsIgnoreCase( "alert-push" ) )
			{
				String time = getChildText( elem, "alerttime" );
				String location = getChildText( elem, "location" );
				// Only types 1 and 3 set text; any other value keeps the empty title and default
				// body.
				switch ( alertType )
				{
					case 1:
						title = String.format( Locale.UK, context.getString( R.string.alert_text_title ), location );
						alertText = String.format( Locale.UK, context.getString( R.string.alert_text_alert_rain ), time );
						break;
					case 3:
						title = String.format( Locale.UK, context.getString( R.string.alert_text_title ), location );
						alertText = String.format( Locale.UK, context.getString( R.string.alert_thunder_alert_text ), time );
						break;
				}
			}
			else if ( root.equalsIgnoreCase( "alarm-alert-push" ) )
			{
				String regions = getChildText( elem, "regions" );
				String alarmcolor = getChildText( elem, "alarmcolor" );
				String description = getChildText( elem, "description" );
				title = String.format( Locale.UK, context.getString( R.string.push_alert_title ), regions );
				alertText = String.format( Locale.UK, context.getString( R.string.push_alert_body ), alarmcolor, description );
			}
			else if ( root.equalsIgnoreCase( "threshold-alert-push" ) )
			{
				String location = getChildText( elem, "location" );
				String value = getChildText( elem, "thresholdvalue" );
				// Only "true" in any case counts as true; an absent child gives "" and so the
				// less-than wording.
				boolean lessOrGreater = Boolean.parseBoolean( getChildText( elem, "greaterthan" ) );
				title = String.format( Locale.UK, context.getString( R.string.alert_text_title ), location );
				// Types other than 5, 6 and 7 keep the default body but still get the location
				// title.
				switch ( alertType )
				{
					case 5:
						alertText = String.format( Locale.UK, context.getString( R.string.rain_max_rain ), lessOrGreater ?
								( context.getString( R.string.rain_max_rain_more_than ) ) :
								( context.getString( R.string.rain_max_rain_less_than ) ), value );
						break;
					case 6:
						// Temperature reuses the rain more-than and less-than strings.
						alertText = String.format( Locale.UK, context.getString( R.string.max_temperature ), lessOrGreater ?
								context.getString( R.string.rain_max_rain_more_than ) :
								( context.getString( R.string.rain_max_rain_less_than ) ), value );
						break;
					case 7:
						alertText = String.format( Locale.UK, context.getString( R.string.max_windspeed ), lessOrGreater ?
								context.getString( R.string.alert_threshold_wind_type_more_than ) :
								context.getString( R.string.alert_threshold_wind_type_less_than ), value );
						break;
				}

			}
			else
			{
				// Unknown push type: generic title, empty body
				title = "Buienradar alert";
				alertText = "";
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			// A title set before the failure, such as the location title, is kept.
			alertText = "Buienradar alert";
		}
		message.setTitle( title );
		message.setMessage( alertText );
		return message;
	}

	/**
	 * Returns the text of the first descendant with the tag name anywhere under element, not only
	 * direct children, or "" when none exists. Only the first child node is read, and a matching
	 * element with no content makes getFirstChild null and throws NullPointerException.
	 */
	public static String getChildText( Element element, String tagName )
	{
		NodeList nodeList = element.getElementsByTagName( tagName );
		if ( nodeList != null && nodeList.getLength() >= 1 )
		{
			return nodeList.item( 0 ).getFirstChild().getNodeValue();
		}
		else
		{
			return "";
		}
	}
}
