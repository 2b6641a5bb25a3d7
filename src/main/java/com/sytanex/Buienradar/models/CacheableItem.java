package com.sytanex.Buienradar.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.Gson;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.sytanex.Buienradar.utils.CLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache entry persisted through Sugar ORM and passed between components as a Parcelable. The image
 * is kept as a Base64 PNG string, and the image times as one "|"-joined string.
 */
public class CacheableItem extends SugarRecord implements Parcelable
{
    @Ignore
    private final static String TAG = CacheableItem.class.getSimpleName();

    @Ignore
    private final String SEPARATOR = "|";

    private long timeStamp;
    private String url;
    private String response;
    private String image;
    private String imageTime;
    private int imageStripWidth;
    private int imageStripHeight;

    public CacheableItem(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Both methods must change
     * together.
     */
    public CacheableItem(Parcel in)
    {
        timeStamp = in.readLong();
        url = in.readString();
        response = in.readString();
        image = in.readString();
        imageTime = in.readString();
        imageStripWidth = in.readInt();
        imageStripHeight = in.readInt();
    }

    public CacheableItem(String url)
    {
        // Wall-clock time in epoch milliseconds at creation.
        this.timeStamp = new Date().getTime();
        this.url = url;
    }

    /**
     *  Sets the timeStamp of the cache item
     *
     * @param timeStamp
     * @return  current object
     */
    public CacheableItem setTimeStamp(long timeStamp)
    {
        this.timeStamp = timeStamp;
        return this;
    }

    /**
     * Sets the url of the cache item
     *
     * @param url
     * @return  current object
     */
    public CacheableItem setUrl(String url)
    {
        this.url = url;
        return this;
    }

    /**
     * Sets the response of the cache item
     *
     * @param response
     * @return  current object
     */
    public CacheableItem setResponse(String response)
    {
        this.response = response;
        return this;
    }

    /**
     * Sets the image of the cache item
     *
     * @param image
     * @return  current object
     */
    public CacheableItem setImage(Bitmap image)
    {
        this.image = bitmapToBase64(image);
        return this;
    }

    /**
     * Sets the image times of the cache item
     *
     * @param imageTimes
     * @return  current object
     */
    public CacheableItem setImageTime(ArrayList<String> imageTimes)
    {
        // Joins the times with SEPARATOR: ["a","b"] becomes "a|b", and an empty list becomes "".
        // No entry may contain "|", or it would come back split in two.
        imageTime = "";

        for (int i = 0; i < imageTimes.size(); i++)
        {
            imageTime += imageTimes.get(i);
            if ( i < imageTimes.size() - 1 )
            {
                imageTime += SEPARATOR;
            }
        }

        return this;
    }

    /**
     * Sets the image strip width of the cache item
     *
     * @param imageStripWidth
     * @return  current object
     */
    public CacheableItem setImageStripWidth(int imageStripWidth)
    {
        this.imageStripWidth = imageStripWidth;
        return this;
    }

    /**
     * Sets the image strip height of the cache item
     *
     * @param imageStripHeight
     * @return  current object
     */
    public CacheableItem setImageStripHeight(int imageStripHeight)
    {
        this.imageStripHeight = imageStripHeight;
        return this;
    }

    /**
     * Gets the cache item timestamp
     *
     * @return  cache item timestamp
     */
    public long getTimeStamp()
    {
        return this.timeStamp;
    }

    /**
     * Gets the cache item url
     *
     * @return  cache item url
     */
    public String getUrl()
    {
        return this.url;
    }

    /**
     * Gets the cache item response
     *
     * @return  cache item response
     */
    public String getResponse()
    {
        return this.response;
    }

    /**
     * Gets the cache item image as a bitmap
     *
     * @return  cache item image as a bitmap
     */
    public Bitmap getImageBitmap()
    {
        Bitmap bitmap = null;
        try
        {
            if ( image != null && !image.isEmpty() )
            {
                // Flag 0 is Base64.DEFAULT, the same flag bitmapToBase64 uses to encode. Returns
                // null for a missing or empty image or undecodable bytes.
                byte[] imageBytes = Base64.decode(image,0);
                bitmap = BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.length);
            }
        }
        catch (Exception e)
        {
            CLog.error(TAG,"Error converting byte[] to bitmap",e);
        }

        return bitmap;
    }

    /**
     * Gets a copy of the cache item image times
     *
     * @return  cache item image times (a copy)
     */
    public ArrayList<String> getImageTime()
    {
        ArrayList<String> copy = null;
        String[] imageTimes;

        if ( this.imageTime != null )
        {
            ArrayList<String> parsed = new ArrayList<String>();

            try
            {
                // Remove all whitespaces at the beginning and end of the array and split it using custom SEPARATOR
                imageTimes = imageTime.trim().split("\\" + SEPARATOR);
                for ( int i = 0; i < imageTimes.length; i++ )
                {
                    parsed.add(imageTimes[i]);
                }
                copy = parsed;
            }
            catch(Exception e)
            {
                CLog.error(TAG,"Error parsing the image times token",e);
            }
        }

        return copy;
    }

    /**
     * Gets the cache item image strip width
     *
     * @return  cache item image strip width
     */
    public int getImageStripWidth()
    {
        return imageStripWidth;
    }

    /**
     * Gets the cache item image strip height
     *
     * @return  cache item image strip height
     */
    public int getImageStripHeight()
    {
        return imageStripHeight;
    }


    /**
     * Returns "" for a null bitmap or a failed compression, so a stored image is never null after
     * setImage.
     */
    public String bitmapToBase64(Bitmap bitmap)
    {
        String base64 = "";

        try
        {
            if ( bitmap != null )
            {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG,100,stream);
                base64 = Base64.encodeToString(stream.toByteArray(),0);
            }
        }
        catch (Exception e)
        {
            CLog.error(TAG, "Error converting bitmap to byte[]", e);
        }

        return base64;
    }

    @Override
    public String toString()
    {
        String str = "";
        str += "Cached item.";
        str += "\nTimestamp: " + timeStamp;
        str += "\nURL: " + url;
        // Only the first 100 characters of the response are shown, to keep log output short.
        str += "\nResponse: " + (response != null && !response.isEmpty() ? response.substring(0, (response.length() <= 100 ? response.length() : 100)) : "no string response");
        str += "\nImage: " + (image != null && !image.isEmpty() ? "image available" : "no image available");
        str += "\nImage times: " + (imageTime != null && !imageTime.isEmpty() ? imageTime.toString() : "no image times");
        str += "\nImage strip width & height: " + imageStripWidth + "x" + imageStripHeight;

        return str;
    }

    /**
     * Returns null when jsonString is not valid JSON.
     */
    public JSONObject toJsonObject(String jsonString)
    {
        JSONObject jsonObject = null;

        try
        {
            jsonObject = new JSONObject(jsonString);
        }
        catch (JSONException e)
        {

        }

        return jsonObject;
    }


    public String toJsonString()
    {
        String jsonString = new Gson().toJson(this);

        return jsonString;
    }


    /**************************************************************************
     * Parcelable implementation
     **************************************************************************/

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<CacheableItem>()
    {
        public CacheableItem createFromParcel(Parcel in)
        {
            return new CacheableItem(in);
        }

        public CacheableItem[] newArray(int size)
        {
            return new CacheableItem[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        out.writeLong(this.timeStamp);
        out.writeString(this.url);
        out.writeString(this.response);
        out.writeString(this.image);
        out.writeString(this.imageTime);
        out.writeInt(this.imageStripWidth);
        out.writeInt(this.imageStripHeight);
    }
}
