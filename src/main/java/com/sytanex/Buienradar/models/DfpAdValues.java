/*
 * Serializable bean holding twelve string values, all null until set. Each field has a plain
 * getter and setter and no checks. The underscore names of the fields carry through to the
 * accessor names.
 */
package com.sytanex.Buienradar.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming members changes it, and then older serialized copies no longer deserialize.
 */
public class DfpAdValues implements Serializable
{
    private String action;
    private String collections;
    private String site;
    private String station;
    private String season_key;
    private String season_number;

    private String neerslag;
    private String temp;
    private String wind;

    private String actueel_id;
    private String actueel_text;
    private String actueel_image;

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getCollections()
    {
        return collections;
    }

    public void setCollections(String collections)
    {
        this.collections = collections;
    }

    public String getSite()
    {
        return site;
    }

    public void setSite(String site)
    {
        this.site = site;
    }

    public String getStation()
    {
        return station;
    }

    public void setStation(String station)
    {
        this.station = station;
    }

    public String getSeason_key()
    {
        return season_key;
    }

    public void setSeason_key(String season_key)
    {
        this.season_key = season_key;
    }

    public String getSeason_number()
    {
        return season_number;
    }

    public void setSeason_number(String season_number)
    {
        this.season_number = season_number;
    }

    public String getNeerslag()
    {
        return neerslag;
    }

    public void setNeerslag(String neerslag)
    {
        this.neerslag = neerslag;
    }

    public String getTemp()
    {
        return temp;
    }

    public void setTemp(String temp)
    {
        this.temp = temp;
    }

    public String getWind()
    {
        return wind;
    }

    public void setWind(String wind)
    {
        this.wind = wind;
    }

    public String getActueel_id()
    {
        return actueel_id;
    }

    public void setActueel_id(String actueel_id)
    {
        this.actueel_id = actueel_id;
    }

    public String getActueel_text()
    {
        return actueel_text;
    }

    public void setActueel_text(String actueel_text)
    {
        this.actueel_text = actueel_text;
    }

    public String getActueel_image()
    {
        return actueel_image;
    }

    public void setActueel_image(String actueel_image)
    {
        this.actueel_image = actueel_image;
    }
}
