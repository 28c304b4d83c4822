/*
 * Carries the two values of an image-upload recognition response, a recognizeId string and an int
 * status, each with a plain getter and setter.
 */
package com.valrera.petpal.core.entity.petr_ecognition;

public class RecognitionUploadImageNetEntity {
    private String recognizeId;
    private int status;

    public String getRecognizeId() {
        return recognizeId;
    }

    public int getStatus() {
        return status;
    }

    public void setRecognizeId(String recognizeId) {
        this.recognizeId = recognizeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
