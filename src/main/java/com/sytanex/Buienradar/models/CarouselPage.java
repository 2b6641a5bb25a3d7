/*
 * Mutable description of one carousel page: its id and title, which actions it shows, the URLs it
 * loads, and purchase and ad data. It can be passed between Android components as a Parcelable.
 * Only the id, title, three action flags, four URLs and the ad string go through the parcel. After
 * a round trip the other fields are back at their defaults. Two pages are equal exactly when their
 * ids are equal.
 */
package com.sytanex.Buienradar.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CarouselPage implements Parcelable
{
    /**
     * Starts false and can only be set to true through setEurope; there is no way to clear it.
     */
    protected boolean isEurope;
    protected String id;
    /**
     * The URL and title fields start as empty strings, so a page built without them returns ""
     * rather than null.
     */
    protected String title = "";
    protected boolean actionPlay;
    protected boolean actionMap;
    protected boolean actionRainGraph;

    protected String staticMapURL = "";
    protected String staticCloudsURL = "";
    protected String animatedCloudsURL = "";
    protected String dataURL = "";

    protected boolean premium = false;

    /**
     * Not written to the parcel, so an unparcelled page always has "" here.
     */
    private String baseLabel = "";
    /**
     * The purchase fields and premium are not parcelled either, so they come back as null, 0 and
     * false.
     */
    private String purchaseDescription;
    private int purchaseResource;
    private String adString;


    /**
     * Flags, URLs and purchase data keep their defaults until the setters are called.
     */
    public CarouselPage(String id, String title)
    {
        this.id = id;
        this.title = title;
    }

    public String getBaseLabel()
    {
        return this.baseLabel;
    }

    public void setBaseLabel(String baseLabel)
    {
        this.baseLabel = baseLabel;
    }

    public String getId()
    {
        return this.id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isActionPlay()
    {
        return actionPlay;
    }

    public void setActionPlay(boolean actionPlay)
    {
        this.actionPlay = actionPlay;
    }

    public boolean isActionMap()
    {
        return actionMap;
    }

    public void setActionMap(boolean actionMap)
    {
        this.actionMap = actionMap;
    }

    public boolean isActionRainGraph()
    {
        return actionRainGraph;
    }

    public void setActionRainGraph(boolean actionRainGraph)
    {
        this.actionRainGraph = actionRainGraph;
    }

    public String getStaticMapURL()
    {
        return staticMapURL;
    }

    public void setStaticMapURL(String staticMapURL)
    {
        this.staticMapURL = staticMapURL;
    }

    public String getStaticCloudsURL()
    {
        return staticCloudsURL;
    }

    public void setStaticCloudsURL(String staticCloudsURL)
    {
        this.staticCloudsURL = staticCloudsURL;
    }

    public String getAnimatedCloudsURL()
    {
        return animatedCloudsURL;
    }

    public void setAnimatedCloudsURL(String animatedCloudsURL)
    {
        this.animatedCloudsURL = animatedCloudsURL;
    }

    public String getDataURL()
    {
        return dataURL;
    }

    public void setDataURL(String dataURL)
    {
        this.dataURL = dataURL;
    }

    public boolean isPremium()
    {
        return premium;
    }

    public void setPremium(boolean premium)
    {
        this.premium = premium;
    }

    public String getPurchaseDescription()
    {
        return purchaseDescription;
    }

    public void setPurchaseDescription(String purchaseDescription)
    {
        this.purchaseDescription = purchaseDescription;
    }

    public int getPurchaseResource()
    {
        return purchaseResource;
    }

    public void setPurchaseResource(int purchaseResource)
    {
        this.purchaseResource = purchaseResource;
    }

    public String getAdString()
    {
        return adString;
    }

    public void setAdString(String adString)
    {
        this.adString = adString;
    }

    public void setEurope()
    {
        isEurope = true;
    }

    public boolean isEurope()
    {
        return isEurope;
    }

    /*************************************************************
     * Parcelable implementation
     *************************************************************/
    public CarouselPage(Parcel in)
    {
        // The read order must match writeToParcel field for field, because Parcel values have no
        // names. Adding a field means adding it at the same position in both methods.
        this.id = in.readString();
        this.title = in.readString();
        // Booleans travel as one byte each: non-zero reads back as true.
        this.actionPlay = in.readByte() != 0;
        this.actionMap = in.readByte() != 0;
        this.actionRainGraph = in.readByte() != 0;
        this.staticMapURL = in.readString();
        this.staticCloudsURL = in.readString();
        this.animatedCloudsURL = in.readString();
        this.dataURL = in.readString();
        this.adString = in.readString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
        out.writeString(id);
        out.writeString(title);
        out.writeByte((byte) (actionPlay ? 1 : 0));
        out.writeByte((byte) (actionMap ? 1 : 0));
        out.writeByte((byte) (actionRainGraph ? 1 : 0));
        out.writeString(staticMapURL);
        out.writeString(staticCloudsURL);
        out.writeString(animatedCloudsURL);
        out.writeString(dataURL);
        out.writeString(adString);
    }

    /**
     * Android uses this creator to rebuild pages and page arrays from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<CarouselPage>()
    {
        public CarouselPage createFromParcel(Parcel in)
        {
            return new CarouselPage(in);
        }

        public CarouselPage[] newArray(int size)
        {
            return new CarouselPage[size];
        }
    };

    @Override
    public String toString()
    {
        return "Page(" + id + "): " + title;
    }

    @Override
    public boolean equals(Object o)
    {
        // Pages match by id only, with two null ids counted as equal. A title or URL difference
        // does not make two pages unequal.
        return o instanceof CarouselPage && (id == null ? ((CarouselPage) o).getId() == null : id.equals(((CarouselPage) o).getId()));
    }
}
