/*
 * Suspending network calls for pet identification reports, each taking a Continuation and
 * returning the result or the suspension marker. Teeth uploads start from a pet ID, photo type,
 * name and file path. The teeth and nutrition retry calls take a report ID instead, and all of
 * these yield a TeethReportNetEntity. Gene calls take a pet ID and yield a GeneReportNetEntity,
 * while requestLifeStage returns a list of strings for a pet.
 */
package com.valrera.petpal.core.domain.pet_identification;

import com.valrera.petpal.core.entity.pet_identification.GeneReportNetEntity;
import com.valrera.petpal.core.entity.pet_identification.TeethReportNetEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface IPetIdentificationNet {
    Object teethUploadImage(String petId, String photoType, String name, String path, Continuation<? super TeethReportNetEntity> continuation);
    Object teethRetryUploadImage(String reportID, String path, Continuation<? super TeethReportNetEntity> continuation);
    Object teethRetryCreate(String reportID, Continuation<? super TeethReportNetEntity> continuation);
    Object teethRetryCreateHealth(String reportID, Continuation<? super TeethReportNetEntity> continuation);
    Object teethRetryAgainCreateHealth(String reportID, Continuation<? super TeethReportNetEntity> continuation);
    Object nutritionRetryCreate(String reportID, Continuation<? super TeethReportNetEntity> continuation);
    Object requestLifeStage(String petId, Continuation<? super List<String>> continuation);
    Object geneUploadImage(String petId, Continuation<? super GeneReportNetEntity> continuation);
    Object geneRetryUploadImage(String petId, String path, Continuation<? super GeneReportNetEntity> continuation);
}
