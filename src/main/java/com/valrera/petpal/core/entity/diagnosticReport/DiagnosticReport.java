/*
 * Mutable holder for one diagnostic report: identifiers, creation time, pet name, image,
 * conclusion text, its basis and an integer status. The one-argument constructor sets only status
 * and leaves every String field null until a setter runs. The full constructor fills all eight
 * fields at once.
 */
package com.valrera.petpal.core.entity.diagnosticReport;

public class DiagnosticReport {
    private String id;
    private String diseaseConclusionId;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String createTime;
    private String petName;
    private String image;
    private String conclusion;
    private String based;
    /**
     * Boxed Integer, so status is null whenever null is passed to a constructor or setStatus.
     */
    private Integer status;

    public DiagnosticReport(Integer status) {
        this.status = status;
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

    public String getDiseaseConclusionId() {
        return diseaseConclusionId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPetName() {
        return petName;
    }

    public Integer getStatus() {
        return status;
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

    public void setDiseaseConclusionId(String diseaseConclusionId) {
        this.diseaseConclusionId = diseaseConclusionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Arguments are assigned by position without checks, so two swapped String arguments go
     * unnoticed.
     */
    public DiagnosticReport(String id, String diseaseConclusionId, String createTime, String petName, String image, String conclusion, String based, Integer status) {
        this.id = id;
        this.diseaseConclusionId = diseaseConclusionId;
        this.createTime = createTime;
        this.petName = petName;
        this.image = image;
        this.conclusion = conclusion;
        this.based = based;
        this.status = status;
    }
}
