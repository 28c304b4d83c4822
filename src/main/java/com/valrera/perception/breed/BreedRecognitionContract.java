/*
 * Packs a BreedAnalyzeArgs into Intent extras and rebuilds it on the receiving side, so analysis
 * arguments can travel from one screen to another inside an Intent. putBreedAnalyzeArgs writes
 * eight extras and stores the two enums by their names. readBreedAnalyzeArgs reads the same keys
 * back: a missing string becomes an empty string, a missing boolean becomes false, and a missing
 * or unknown enum name becomes CAT_DOG or STANDARD. Both methods write the key strings out as
 * literals rather than using the private constants, so a key renamed in one method must be renamed
 * in the other.
 */
package com.valrera.perception.breed;

import android.content.Intent;

import kotlin.Result.Failure;
import unnamed.InlineMarkers;

public final class BreedRecognitionContract {
   /**
    * Single shared instance; the private constructor stops other code from creating more.
    */
   public static final BreedRecognitionContract INSTANCE = new BreedRecognitionContract();
   /**
    * Key names for the extras; the two public methods repeat these exact strings as literals.
    */
   private static final String EXTRA_ANALYZE_MODE = "breed_recognition.analyze_mode";
   private static final String EXTRA_BREED_TYPE = "breed_recognition.breed_type";
   private static final String EXTRA_GENE_REPORT_ID = "breed_recognition.gene_report_id";
   private static final String EXTRA_IMAGE_URI = "breed_recognition.image_uri";
   private static final String EXTRA_IMAGE_URL = "breed_recognition.image_url";
   private static final String EXTRA_IS_RETRY_PAGE = "breed_recognition.is_retry_page";
   private static final String EXTRA_TEXT_LIFE_STAGE = "breed_recognition.text_life_stage";
   private static final String EXTRA_TEXT_MEDICAL_HISTORY = "breed_recognition.text_medical_history";

   private BreedRecognitionContract() {
   }

   // Compiled stub of an inline reified helper; readBreedAnalyzeArgs parses its enums inline.
   private final <T extends Enum<T>> T readEnumExtra(Intent intent, String key, T defaultValue) {
      if (intent.getStringExtra(key) != null) {
         Failure emptyResult = null;
         try {
            InlineMarkers.reifiedOperation();
            throw null;
         } catch (Throwable e) {
            Failure failure = new Failure(e);
            Enum parsed = (Enum) (Object) (!(failure instanceof Failure) ? failure : emptyResult);
            if (parsed != null) {
               defaultValue = (T) parsed;
            }
         }
      }

      return defaultValue;
   }

   public final Intent putBreedAnalyzeArgs(Intent intent, BreedAnalyzeArgs args) {
      intent.putExtra("breed_recognition.image_uri", args.getImageUri());
      intent.putExtra("breed_recognition.image_url", args.getImageUrl());
      // Enums are stored as their name() string and mapped back with valueOf, so an intent written
      // before an enum constant is renamed reads back as the default.
      intent.putExtra("breed_recognition.breed_type", args.getBreedType().name());
      intent.putExtra("breed_recognition.is_retry_page", args.isRetryPage());
      intent.putExtra("breed_recognition.gene_report_id", args.getGeneReportId());
      intent.putExtra("breed_recognition.analyze_mode", args.getAnalyzeMode().name());
      intent.putExtra("breed_recognition.text_medical_history", args.getTextMedicalHistory());
      intent.putExtra("breed_recognition.text_life_stage", args.getTextLifeStage());
      return intent;
   }

   /**
    * Rebuilds the arguments with defaults in place of nulls, so the result never holds a null
    * string or enum. For example, an intent with only the image URI set yields an empty URL,
    * report id, history and life stage, plus CAT_DOG, false and STANDARD.
    */
   public final BreedAnalyzeArgs readBreedAnalyzeArgs(Intent intent) {
      String imageUri = intent.getStringExtra("breed_recognition.image_uri");
      if (imageUri == null) {
         imageUri = "";
      }

      String imageUrl = intent.getStringExtra("breed_recognition.image_url");
      if (imageUrl == null) {
         imageUrl = "";
      }

      // Default kept when the extra is absent or names no BreedRecognitionType constant.
      BreedRecognitionType breedType = BreedRecognitionType.CAT_DOG;
      String breedTypeName = intent.getStringExtra("breed_recognition.breed_type");
      if (breedTypeName != null) {
         Object parsedType;
         try {
            // valueOf throws for an unknown name such as "DOG"; the catch wraps the error in a
            // Failure so the default stays in place and the read does not crash.
            parsedType = BreedRecognitionType.valueOf(breedTypeName);
         } catch (Throwable e) {
            parsedType = new Failure(e);
         }

         if (!(parsedType instanceof Failure) && parsedType != null) {
            breedType = (BreedRecognitionType) parsedType;
         }
      }

      // Returns false when the extra was never put.
      boolean isRetryPage = intent.getBooleanExtra("breed_recognition.is_retry_page", false);
      String geneReportId = intent.getStringExtra("breed_recognition.gene_report_id");
      if (geneReportId == null) {
         geneReportId = "";
      }

      // Same fallback as breedType: a missing or unknown name keeps STANDARD.
      BreedAnalyzeMode analyzeMode = BreedAnalyzeMode.STANDARD;
      String analyzeModeName = intent.getStringExtra("breed_recognition.analyze_mode");
      if (analyzeModeName != null) {
         Object parsedMode;
         try {
            parsedMode = BreedAnalyzeMode.valueOf(analyzeModeName);
         } catch (Throwable e) {
            parsedMode = new Failure(e);
         }

         if (!(parsedMode instanceof Failure) && parsedMode != null) {
            analyzeMode = (BreedAnalyzeMode) parsedMode;
         }
      }

      String medicalHistory = intent.getStringExtra("breed_recognition.text_medical_history");
      if (medicalHistory == null) {
         medicalHistory = "";
      }

      String lifeStage = intent.getStringExtra("breed_recognition.text_life_stage");
      if (lifeStage == null) {
         lifeStage = "";
      }

      return new BreedAnalyzeArgs(imageUri, imageUrl, breedType, isRetryPage, geneReportId, analyzeMode, medicalHistory, lifeStage);
   }
}
