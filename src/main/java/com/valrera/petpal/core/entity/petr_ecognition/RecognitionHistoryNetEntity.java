/*
 * Holds one recognition history record as strings plus an int type, filled through the
 * constructors or the setters. Every getter returns its field as stored except getMonthYear, which
 * derives a year-month label from createTime on first use and keeps it in the monthYear field.
 */
package com.valrera.petpal.core.entity.petr_ecognition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecognitionHistoryNetEntity {
    private String based;
    private String conclusion;
    private String createTime;
    private String id;
    private String image;
    private String matchingRate;
    private String monthYear;
    private String scene;
    private String status;
    private int type;

    public RecognitionHistoryNetEntity(){

    }

    /**
     * Sets only monthYear and type and leaves every other field null; because monthYear is
     * non-null, getMonthYear returns it directly and never reads createTime.
     */
    public RecognitionHistoryNetEntity(String monthYear, int type){
        this.monthYear=monthYear;
        this.type=type;
    }

    public RecognitionHistoryNetEntity(String id, String createTime, String scene, String matchingRate, String image, String conclusion, String based, String status, String monthYear, int type) {
        this.id = id;
        this.createTime = createTime;
        this.scene = scene;
        this.matchingRate = matchingRate;
        this.image = image;
        this.conclusion = conclusion;
        this.based = based;
        this.status = status;
        this.monthYear = monthYear;
        this.type = type;
    }

    public String getBased() {
        return based;
    }

    public String getConclusion() {
        return conclusion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMatchingRate() {
        return matchingRate;
    }

    /**
     * Derives the label once and caches it: after monthYear is set by a constructor, the setter or
     * an earlier call, later changes to createTime no longer change what this returns.
     */
    public String getMonthYear() {
        if (monthYear == null) {
            try {
                // The pattern reads a leading date-time with a literal T, and parse(String)
                // ignores characters after the seconds; a null or differently shaped createTime
                // throws and falls into the catch.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                Date date = inputFormat.parse(createTime);
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                monthYear = outputFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
                monthYear = "未知时间";
            }

        }
        return monthYear;
    }

    public String getScene() {
        return scene;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setBased(String based) {
        this.based = based;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMatchingRate(String matchingRate) {
        this.matchingRate = matchingRate;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
