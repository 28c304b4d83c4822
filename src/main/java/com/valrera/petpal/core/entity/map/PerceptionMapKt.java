/*
 * Converts perception data in two steps: server (net) entities become cache entities, and cache
 * entities become UI entities. The gene report, teeth report and pet voice go straight from net to
 * UI with no cache step. Parent mappers build nested objects and lists by calling the matching
 * child mapper on each element, so changing a child mapper changes every parent that embeds it. A
 * null nested object or null list stays null at every level. Defaults are filled in only for a few
 * fields: empty strings, the derived response type and status, and the UI stage. There is no
 * shared state, and calls can be made in any order.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.perception.ComponentCacheEntity;
import com.valrera.petpal.core.entity.perception.ComponentNetEntity;
import com.valrera.petpal.core.entity.perception.ComponentUIEntity;
import com.valrera.petpal.core.entity.perception.ErrorInfoCacheEntity;
import com.valrera.petpal.core.entity.perception.ErrorInfoNetEntity;
import com.valrera.petpal.core.entity.perception.ErrorInfoUIEntity;
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity;
import com.valrera.petpal.core.entity.perception.GeneReportUIEntity;
import com.valrera.petpal.core.entity.perception.InducementCacheEntity;
import com.valrera.petpal.core.entity.perception.InducementNetEntity;
import com.valrera.petpal.core.entity.perception.InducementUIEntity;
import com.valrera.petpal.core.entity.perception.InteractionSuggestionCacheEntity;
import com.valrera.petpal.core.entity.perception.InteractionSuggestionNetEntity;
import com.valrera.petpal.core.entity.perception.InteractionSuggestionUIEntity;
import com.valrera.petpal.core.entity.perception.MonologueCacheEntity;
import com.valrera.petpal.core.entity.perception.MonologueNetEntity;
import com.valrera.petpal.core.entity.perception.MonologueOtherCacheEntity;
import com.valrera.petpal.core.entity.perception.MonologueOtherNetEntity;
import com.valrera.petpal.core.entity.perception.MonologueOtherUIEntity;
import com.valrera.petpal.core.entity.perception.MonologueUIEntity;
import com.valrera.petpal.core.entity.perception.NurseSuggestionCacheEntity;
import com.valrera.petpal.core.entity.perception.NurseSuggestionNetEntity;
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseCacheEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity;
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity;
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity;
import com.valrera.petpal.core.entity.perception.RecognitionResultCacheEntity;
import com.valrera.petpal.core.entity.perception.RecognitionResultNetEntity;
import com.valrera.petpal.core.entity.perception.RecognitionResultUIEntity;
import com.valrera.petpal.core.entity.perception.RecommendVoiceCacheEntity;
import com.valrera.petpal.core.entity.perception.RecommendVoiceNetEntity;
import com.valrera.petpal.core.entity.perception.RecommendVoiceUIEntity;
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity;
import com.valrera.petpal.core.entity.perception.TeethReportUIEntity;
import com.valrera.petpal.core.entity.perception.UserUploadCacheEntity;
import com.valrera.petpal.core.entity.perception.UserUploadNetEntity;
import com.valrera.petpal.core.entity.perception.UserUploadUIEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseCacheEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseNetEntity;
import com.valrera.petpal.core.entity.perception.VideoAnalyseUIEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;


/**
 * Holds only static functions and no fields, so every mapper is a pure conversion of its argument.
 * Each one dereferences its argument directly, so callers must not pass null; the parent mappers
 * check every nullable child before calling.
 */
public final class PerceptionMapKt {
   /**
    * Leaf mapper that copies icon, title and content unchanged. Every component list below goes
    * through it, including inducement, interaction suggestion, nurse suggestion, basis and cause
    * lists.
    */
   public static final ComponentCacheEntity toComponentCacheEntity(ComponentNetEntity entity) {
      return new ComponentCacheEntity(entity.getIcon(), entity.getTitle(), entity.getContent());
   }

   /**
    * Cache-to-UI twin of toComponentCacheEntity, with the same three fields in the same order.
    */
   public static final ComponentUIEntity toComponentUIEntity(ComponentCacheEntity entity) {
      return new ComponentUIEntity(entity.getIcon(), entity.getTitle(), entity.getContent());
   }

   /**
    * Copies type and message unchanged. Only toPetVideoRecognitionResponseCacheEntity calls it,
    * when the response carries an error.
    */
   public static final ErrorInfoCacheEntity toErrorInfoCacheEntity(ErrorInfoNetEntity entity) {
      return new ErrorInfoCacheEntity(entity.getType(), entity.getMessage());
   }

   /**
    * Copies type and message unchanged into the UI form, called from
    * toPetVideoRecognitionResponseUIEntity when the cached error is present.
    */
   public static final ErrorInfoUIEntity toErrorInfoUIEntity(ErrorInfoCacheEntity entity) {
      return new ErrorInfoUIEntity(entity.getType(), entity.getMessage());
   }

   /**
    * Maps directly from net to UI with no cache step. The id is normalised so the UI entity never
    * receives a null id, while status is passed through as-is.
    */
   public static final GeneReportUIEntity toGeneReportUIEntity(GeneReportNetEntity entity) {
      String recognizeId = entity.getRecognizeId();
      String recognizeIdOrEmpty = recognizeId;
      if (recognizeId == null) {
         recognizeIdOrEmpty = "";
      }

      // A missing recognizeId arrives here as "", so a caller cannot tell an absent id from an
      // empty one.
      return new GeneReportUIEntity(recognizeIdOrEmpty, entity.getStatus());
   }

   /**
    * Title and subtitle pass through unchanged, and the component list is converted element by
    * element. A null list stays null, while an empty list becomes a new empty list. The later
    * mapping steps rely on that difference being kept.
    */
   public static final InducementCacheEntity toInducementCacheEntity(InducementNetEntity entity) {
      String title = entity.getTitle();
      String subtitle = entity.getSubtitle();
      List<ComponentNetEntity> list = entity.getList();
      ArrayList<ComponentCacheEntity> items;
      if (list != null) {
         Iterable<ComponentNetEntity> iterable = list;
         // collectionSizeOrDefault gives the source size when the source is a Collection and 10
         // otherwise, so a List source is pre-sized exactly and never needs to grow during the
         // loop.
         ArrayList<ComponentCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentNetEntity item = iterator.next();
            // Elements are converted one by one in iteration order, so the cache list keeps the
            // server order and the same length.
            destination.add(toComponentCacheEntity(item));
         }

         items = destination;
      } else {
         // Null is kept rather than replaced with an empty list, so the UI stage can still tell
         // "no list sent" from "empty list sent".
         items = null;
      }

      return new InducementCacheEntity(title, subtitle, items);
   }

   /**
    * Mirror of toInducementCacheEntity for the cache-to-UI step, building a new list of UI
    * components and keeping null as null.
    */
   public static final InducementUIEntity toInducementUIEntity(InducementCacheEntity entity) {
      String title = entity.getTitle();
      String subtitle = entity.getSubtitle();
      List<ComponentCacheEntity> list = entity.getList();
      ArrayList<ComponentUIEntity> items;
      if (list != null) {
         Iterable<ComponentCacheEntity> iterable = list;
         ArrayList<ComponentUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentCacheEntity item = iterator.next();
            destination.add(toComponentUIEntity(item));
         }

         items = destination;
      } else {
         items = null;
      }

      return new InducementUIEntity(title, subtitle, items);
   }

   /**
    * Copies theme, title and content, converts the component list, and converts the optional
    * recommended voice. Called once per element by toRecognitionResultCacheEntity for its
    * interaction suggestion list.
    */
   public static final InteractionSuggestionCacheEntity toInteractionSuggestionCacheEntity(InteractionSuggestionNetEntity entity) {
      String theme = entity.getTheme();
      String title = entity.getTitle();
      String content = entity.getContent();
      List<ComponentNetEntity> list = entity.getList();
      ArrayList<ComponentCacheEntity> items;
      if (list != null) {
         Iterable<ComponentNetEntity> iterable = list;
         ArrayList<ComponentCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentNetEntity item = iterator.next();
            destination.add(toComponentCacheEntity(item));
         }

         items = destination;
      } else {
         items = null;
      }

      RecommendVoiceNetEntity recommendVoice = entity.getRecommendVoice();
      // The recommended voice is converted only when present, otherwise null. Voice type, voice
      // description and pet type are copied unchanged after it, in the positional order the cache
      // constructor expects.
      return new InteractionSuggestionCacheEntity(theme, title, content, items, recommendVoice != null ? toRecommendVoiceCacheEntity(recommendVoice) : null, entity.getRecommendVoiceType(), entity.getRecommendVoiceDesc(), entity.getPetType());
   }

   /**
    * Mirror of toInteractionSuggestionCacheEntity. The nested voice goes through
    * toRecommendVoiceUIEntity, which adds a fixed false flag.
    */
   public static final InteractionSuggestionUIEntity toInteractionSuggestionUIEntity(InteractionSuggestionCacheEntity entity) {
      String theme = entity.getTheme();
      String title = entity.getTitle();
      String content = entity.getContent();
      List<ComponentCacheEntity> list = entity.getList();
      ArrayList<ComponentUIEntity> items;
      if (list != null) {
         Iterable<ComponentCacheEntity> iterable = list;
         ArrayList<ComponentUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentCacheEntity item = iterator.next();
            destination.add(toComponentUIEntity(item));
         }

         items = destination;
      } else {
         items = null;
      }

      RecommendVoiceCacheEntity recommendVoice = entity.getRecommendVoice();
      // Arguments keep the same order as the cache constructor, so a new field added to one entity
      // must be added in the same position in both mappers.
      return new InteractionSuggestionUIEntity(theme, title, content, items, recommendVoice != null ? toRecommendVoiceUIEntity(recommendVoice) : null, entity.getRecommendVoiceType(), entity.getRecommendVoiceDesc(), entity.getPetType());
   }

   /**
    * Six string fields are copied unchanged, and the list of other entries is converted element by
    * element through toMonologueOtherCacheEntity, keeping a null list as null.
    */
   public static final MonologueCacheEntity toMonologueCacheEntity(MonologueNetEntity entity) {
      String videoUrl = entity.getVideoUrl();
      String videoCover = entity.getVideoCover();
      String petCategory = entity.getPetCategory();
      String title = entity.getTitle();
      String content = entity.getContent();
      String tag = entity.getTag();
      List<MonologueOtherNetEntity> list = entity.getOther();
      ArrayList<MonologueOtherCacheEntity> others;
      if (list != null) {
         Iterable<MonologueOtherNetEntity> iterable = list;
         ArrayList<MonologueOtherCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<MonologueOtherNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            MonologueOtherNetEntity item = iterator.next();
            destination.add(toMonologueOtherCacheEntity(item));
         }

         others = destination;
      } else {
         others = null;
      }

      // The argument order is videoUrl, videoCover, petCategory, title, content, tag, others. All
      // but the last are Strings, so swapping two of them would still compile, which makes this
      // order easy to break unnoticed.
      return new MonologueCacheEntity(videoUrl, videoCover, petCategory, title, content, tag, others);
   }

   /**
    * Copies title, tag and content unchanged. Only toMonologueCacheEntity calls it, once per
    * element of the others list.
    */
   public static final MonologueOtherCacheEntity toMonologueOtherCacheEntity(MonologueOtherNetEntity entity) {
      return new MonologueOtherCacheEntity(entity.getTitle(), entity.getTag(), entity.getContent());
   }

   /**
    * Cache-to-UI twin of toMonologueOtherCacheEntity, with the same field order: title, tag,
    * content.
    */
   public static final MonologueOtherUIEntity toMonologueOtherUIEntity(MonologueOtherCacheEntity entity) {
      return new MonologueOtherUIEntity(entity.getTitle(), entity.getTag(), entity.getContent());
   }

   /**
    * Mirror of toMonologueCacheEntity for the UI step, with the same seven positional arguments
    * and null-preserving conversion of the others list.
    */
   public static final MonologueUIEntity toMonologueUIEntity(MonologueCacheEntity entity) {
      String videoUrl = entity.getVideoUrl();
      String videoCover = entity.getVideoCover();
      String petCategory = entity.getPetCategory();
      String title = entity.getTitle();
      String content = entity.getContent();
      String tag = entity.getTag();
      List<MonologueOtherCacheEntity> list = entity.getOther();
      ArrayList<MonologueOtherUIEntity> others;
      if (list != null) {
         Iterable<MonologueOtherCacheEntity> iterable = list;
         ArrayList<MonologueOtherUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<MonologueOtherCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            MonologueOtherCacheEntity item = iterator.next();
            destination.add(toMonologueOtherUIEntity(item));
         }

         others = destination;
      } else {
         others = null;
      }

      return new MonologueUIEntity(videoUrl, videoCover, petCategory, title, content, tag, others);
   }

   /**
    * Copies theme and type and converts the component list. Type is read last here but passed as
    * the third constructor argument, after the converted list.
    */
   public static final NurseSuggestionCacheEntity toNurseSuggestionCacheEntity(NurseSuggestionNetEntity entity) {
      String theme = entity.getTheme();
      List<ComponentNetEntity> list = entity.getList();
      ArrayList<ComponentCacheEntity> items;
      if (list != null) {
         Iterable<ComponentNetEntity> iterable = list;
         ArrayList<ComponentCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentNetEntity item = iterator.next();
            destination.add(toComponentCacheEntity(item));
         }

         items = destination;
      } else {
         items = null;
      }

      return new NurseSuggestionCacheEntity(theme, items, entity.getType());
   }

   /**
    * Mirror of toNurseSuggestionCacheEntity. It produces a new UI list per element, or null when
    * the cached list is null.
    */
   public static final NurseSuggestionUIEntity toNurseSuggestionUIEntity(NurseSuggestionCacheEntity entity) {
      String theme = entity.getTheme();
      List<ComponentCacheEntity> list = entity.getList();
      ArrayList<ComponentUIEntity> items;
      if (list != null) {
         Iterable<ComponentCacheEntity> iterable = list;
         ArrayList<ComponentUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentCacheEntity item = iterator.next();
            destination.add(toComponentUIEntity(item));
         }

         items = destination;
      } else {
         items = null;
      }

      return new NurseSuggestionUIEntity(theme, items, entity.getType());
   }

   /**
    * Builds the cache form of a video recognition response. Each of the four optional parts is
    * converted independently, and type and status are guaranteed to be non-null in the result even
    * when the server sent neither.
    */
   public static final PetVideoRecognitionResponseCacheEntity toPetVideoRecognitionResponseCacheEntity(PetVideoRecognitionResponseNetEntity entity) {
      // When the server omits type or status, derive them from whichever part is present
      String type = entity.getType();
      // Checks run in a fixed order, so error outranks result and result outranks videoAnalyse.
      // For example, with both an error and a result present, type becomes "error". When none of
      // the three is present, type falls back to "userUpload" whether or not a userUpload part
      // exists.
      if (type == null) {
         if (entity.getError() != null) {
            type = "error";
         } else if (entity.getResult() != null) {
            type = "result";
         } else if (entity.getVideoAnalyse() != null) {
            type = "videoAnalyse";
         } else {
            type = "userUpload";
         }
      }

      // A status sent by the server is always kept, even when it disagrees with the parts that are
      // present. Derivation happens only when it is null.
      Integer status = entity.getStatus();
      int resolvedStatus;
      if (status != null) {
         resolvedStatus = status;
      } else if (entity.getError() != null) {
         resolvedStatus = 3;
      } else if (entity.getResult() == null && entity.getVideoAnalyse() != null) {
         resolvedStatus = 1;
      } else {
         resolvedStatus = 2;
      }

      String id = entity.getId();
      UserUploadNetEntity userUpload = entity.getUserUpload();
      // Each part goes through its own mapper only when non-null. Nothing checks that the present
      // parts match the type chosen above.
      UserUploadCacheEntity userUploadCache = userUpload != null ? toUserUploadCacheEntity(userUpload) : null;
      VideoAnalyseNetEntity videoAnalyse = entity.getVideoAnalyse();
      VideoAnalyseCacheEntity videoAnalyseCache;
      if (videoAnalyse != null) {
         videoAnalyseCache = toVideoAnalyseCacheEntity(videoAnalyse);
      } else {
         videoAnalyseCache = null;
      }

      // A result part is expanded through toRecognitionResultCacheEntity, which brings in the
      // whole report tree: components, suggestions, monologue and inducement.
      RecognitionResultNetEntity result = entity.getResult();
      RecognitionResultCacheEntity resultCache;
      if (result != null) {
         resultCache = toRecognitionResultCacheEntity(result);
      } else {
         resultCache = null;
      }

      ErrorInfoNetEntity error = entity.getError();
      ErrorInfoCacheEntity errorCache;
      if (error != null) {
         errorCache = toErrorInfoCacheEntity(error);
      } else {
         errorCache = null;
      }

      // resolvedStatus is boxed here, so a cached response produced by this mapper never carries a
      // null status.
      return new PetVideoRecognitionResponseCacheEntity(id, type, userUploadCache, videoAnalyseCache, resultCache, errorCache, Integer.valueOf(resolvedStatus));
   }

   /**
    * Builds the UI form. Stage reflects the furthest part present: result gives 3, videoAnalyse
    * gives 2, userUpload gives 1, and none gives null. Stage ignores both error and status, so an
    * error-only response has a null stage next to status 3.
    */
   public static final PetVideoRecognitionResponseUIEntity toPetVideoRecognitionResponseUIEntity(PetVideoRecognitionResponseCacheEntity entity) {
      RecognitionResultCacheEntity result = entity.getResult();
      Integer stage;
      if (result != null) {
         stage = 3;
      } else if (entity.getVideoAnalyse() != null) {
         stage = 2;
      } else if (entity.getUserUpload() != null) {
         stage = 1;
      } else {
         stage = null;
      }

      String id = entity.getId();
      // The result is re-read so its reportId can be lifted to the top level. The UI then gets the
      // report id without descending into the result, and gets null when there is no result.
      result = entity.getResult();
      String reportId;
      if (result != null) {
         reportId = result.getReportId();
      } else {
         reportId = null;
      }

      // The type is copied as cached, so a type derived in the cache step (for example
      // "userUpload" as the fallback) reaches the UI unchanged.
      String type = entity.getType();
      UserUploadCacheEntity userUpload = entity.getUserUpload();
      UserUploadUIEntity userUploadUI;
      if (userUpload != null) {
         userUploadUI = toUserUploadUIEntity(userUpload);
      } else {
         userUploadUI = null;
      }

      VideoAnalyseCacheEntity videoAnalyse = entity.getVideoAnalyse();
      VideoAnalyseUIEntity videoAnalyseUI;
      if (videoAnalyse != null) {
         videoAnalyseUI = toVideoAnalyseUIEntity(videoAnalyse);
      } else {
         videoAnalyseUI = null;
      }

      result = entity.getResult();
      RecognitionResultUIEntity resultUI;
      if (result != null) {
         resultUI = toRecognitionResultUIEntity(result);
      } else {
         resultUI = null;
      }

      ErrorInfoCacheEntity error = entity.getError();
      ErrorInfoUIEntity errorUI;
      if (error != null) {
         errorUI = toErrorInfoUIEntity(error);
      } else {
         errorUI = null;
      }

      // The sixth constructor argument is always null here, so every UI response starts with that
      // field unset whatever the cache held. The cached status passes through unchanged after
      // errorUI.
      return new PetVideoRecognitionResponseUIEntity(id, reportId, stage, type, userUploadUI, null, videoAnalyseUI, resultUI, errorUI, entity.getStatus());
   }

   /**
    * Maps directly from net to UI. The fields are copied in order, and the last argument is fixed
    * to false, so every mapped voice starts with that flag off regardless of the server data.
    */
   public static final PetVoiceUIEntity toPetVoiceUIEntity(PetVoiceNetEntity entity) {
      return new PetVoiceUIEntity(entity.getId(), entity.getName(), entity.getDesc(), entity.getVoiceUrl(), entity.getHasReaction(), entity.getImage(), false);
   }

   /**
    * Converts the full report: four strings copied unchanged, four lists (basis, causes,
    * interaction suggestions, nurse suggestions) and two optional nested objects (monologue,
    * inducement). Each goes through its child mapper, and nulls stay null.
    */
   public static final RecognitionResultCacheEntity toRecognitionResultCacheEntity(RecognitionResultNetEntity entity) {
      String reportId = entity.getReportId();
      String summarize = entity.getSummarize();
      String conclusion = entity.getConclusion();
      String videoCover = entity.getVideoCover();
      List<ComponentNetEntity> basisList = entity.getBasis();
      ArrayList<ComponentCacheEntity> basis;
      if (basisList != null) {
         Iterable<ComponentNetEntity> iterable = basisList;
         ArrayList<ComponentCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentNetEntity item = iterator.next();
            destination.add(toComponentCacheEntity(item));
         }

         basis = destination;
      } else {
         basis = null;
      }

      // The cause list uses the same component mapper as basis, so both lists hold the same
      // element type at every stage.
      List<ComponentNetEntity> causeNetList = entity.getCauseList();
      ArrayList<ComponentCacheEntity> causeList;
      if (causeNetList != null) {
         Iterable<ComponentNetEntity> iterable = causeNetList;
         ArrayList<ComponentCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentNetEntity item = iterator.next();
            destination.add(toComponentCacheEntity(item));
         }

         causeList = destination;
      } else {
         causeList = null;
      }

      // Each interaction suggestion is converted whole, including its own component list and
      // optional recommended voice, so this loop can produce two levels of nested conversion per
      // element.
      List<InteractionSuggestionNetEntity> interactionSuggestionList = entity.getInteractionSuggestion();
      ArrayList<InteractionSuggestionCacheEntity> interactionSuggestion;
      if (interactionSuggestionList != null) {
         Iterable<InteractionSuggestionNetEntity> iterable = interactionSuggestionList;
         ArrayList<InteractionSuggestionCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<InteractionSuggestionNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            InteractionSuggestionNetEntity item = iterator.next();
            destination.add(toInteractionSuggestionCacheEntity(item));
         }

         interactionSuggestion = destination;
      } else {
         interactionSuggestion = null;
      }

      // The monologue is a single optional object, not a list. It is converted only when present,
      // and its nested others list is handled inside toMonologueCacheEntity.
      MonologueNetEntity monologueNet = entity.getMonologue();
      MonologueCacheEntity monologue;
      if (monologueNet != null) {
         monologue = toMonologueCacheEntity(monologueNet);
      } else {
         monologue = null;
      }

      // The inducement is also optional and single. Its component list is converted inside
      // toInducementCacheEntity.
      InducementNetEntity inducementNet = entity.getInducement();
      InducementCacheEntity inducement;
      if (inducementNet != null) {
         inducement = toInducementCacheEntity(inducementNet);
      } else {
         inducement = null;
      }

      // Nurse suggestions are converted one by one, and each carries its own theme, component list
      // and type.
      List<NurseSuggestionNetEntity> nurseSuggestionList = entity.getNurseSuggestion();
      ArrayList<NurseSuggestionCacheEntity> nurseSuggestion;
      if (nurseSuggestionList != null) {
         Iterable<NurseSuggestionNetEntity> iterable = nurseSuggestionList;
         ArrayList<NurseSuggestionCacheEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<NurseSuggestionNetEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            NurseSuggestionNetEntity item = iterator.next();
            destination.add(toNurseSuggestionCacheEntity(item));
         }

         nurseSuggestion = destination;
      } else {
         nurseSuggestion = null;
      }

      // The arguments must follow the constructor order basis, causeList, interactionSuggestion,
      // monologue, inducement, nurseSuggestion. basis and causeList have the same type, so
      // swapping them would still compile.
      return new RecognitionResultCacheEntity(reportId, summarize, conclusion, videoCover, basis, causeList, interactionSuggestion, monologue, inducement, nurseSuggestion);
   }

   /**
    * Mirror of toRecognitionResultCacheEntity for the UI step, with the same field order and the
    * same null-preserving rules for every list and nested object.
    */
   public static final RecognitionResultUIEntity toRecognitionResultUIEntity(RecognitionResultCacheEntity entity) {
      String reportId = entity.getReportId();
      String summarize = entity.getSummarize();
      String conclusion = entity.getConclusion();
      String videoCover = entity.getVideoCover();
      List<ComponentCacheEntity> basisList = entity.getBasis();
      ArrayList<ComponentUIEntity> basis;
      if (basisList != null) {
         Iterable<ComponentCacheEntity> iterable = basisList;
         ArrayList<ComponentUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentCacheEntity item = iterator.next();
            destination.add(toComponentUIEntity(item));
         }

         basis = destination;
      } else {
         basis = null;
      }

      List<ComponentCacheEntity> causeCacheList = entity.getCauseList();
      ArrayList<ComponentUIEntity> causeList;
      if (causeCacheList != null) {
         Iterable<ComponentCacheEntity> iterable = causeCacheList;
         ArrayList<ComponentUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<ComponentCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            ComponentCacheEntity item = iterator.next();
            destination.add(toComponentUIEntity(item));
         }

         causeList = destination;
      } else {
         causeList = null;
      }

      // Interaction suggestions go through toInteractionSuggestionUIEntity, which also sets the
      // fixed false flag on each nested recommended voice.
      List<InteractionSuggestionCacheEntity> interactionSuggestionList = entity.getInteractionSuggestion();
      ArrayList<InteractionSuggestionUIEntity> interactionSuggestion;
      if (interactionSuggestionList != null) {
         Iterable<InteractionSuggestionCacheEntity> iterable = interactionSuggestionList;
         ArrayList<InteractionSuggestionUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<InteractionSuggestionCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            InteractionSuggestionCacheEntity item = iterator.next();
            destination.add(toInteractionSuggestionUIEntity(item));
         }

         interactionSuggestion = destination;
      } else {
         interactionSuggestion = null;
      }

      MonologueCacheEntity monologueCache = entity.getMonologue();
      MonologueUIEntity monologue;
      if (monologueCache != null) {
         monologue = toMonologueUIEntity(monologueCache);
      } else {
         monologue = null;
      }

      InducementCacheEntity inducementCache = entity.getInducement();
      InducementUIEntity inducement;
      if (inducementCache != null) {
         inducement = toInducementUIEntity(inducementCache);
      } else {
         inducement = null;
      }

      List<NurseSuggestionCacheEntity> nurseSuggestionList = entity.getNurseSuggestion();
      ArrayList<NurseSuggestionUIEntity> nurseSuggestion;
      if (nurseSuggestionList != null) {
         Iterable<NurseSuggestionCacheEntity> iterable = nurseSuggestionList;
         ArrayList<NurseSuggestionUIEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator<NurseSuggestionCacheEntity> iterator = iterable.iterator();

         while(iterator.hasNext()) {
            NurseSuggestionCacheEntity item = iterator.next();
            destination.add(toNurseSuggestionUIEntity(item));
         }

         nurseSuggestion = destination;
      } else {
         nurseSuggestion = null;
      }

      // Argument order must match toRecognitionResultCacheEntity so the cache and UI trees stay
      // field-for-field aligned.
      return new RecognitionResultUIEntity(reportId, summarize, conclusion, videoCover, basis, causeList, interactionSuggestion, monologue, inducement, nurseSuggestion);
   }

   /**
    * Copies name, description and voice URL unchanged. It is called only for the optional
    * recommended voice inside an interaction suggestion.
    */
   public static final RecommendVoiceCacheEntity toRecommendVoiceCacheEntity(RecommendVoiceNetEntity entity) {
      return new RecommendVoiceCacheEntity(entity.getName(), entity.getDesc(), entity.getVoiceUrl());
   }

   public static final RecommendVoiceUIEntity toRecommendVoiceUIEntity(RecommendVoiceCacheEntity entity) {
      // A trailing false is appended, so every UI recommended voice starts with that flag off. It
      // is not read from the cache, so it never survives a round trip.
      return new RecommendVoiceUIEntity(entity.getName(), entity.getDesc(), entity.getVoiceUrl(), false);
   }

   /**
    * Maps directly from net to UI. The three string fields default to "" when null, success is
    * copied as-is, and a three-way reportStatus is derived from success and the server status.
    */
   public static final TeethReportUIEntity toTeethReportUIEntity(TeethReportNetEntity entity) {
      boolean success = entity.getSuccess();
      String value = entity.getFailMessage();
      String failMessage;
      if (value != null) {
         failMessage = value;
      } else {
         failMessage = "";
      }

      value = entity.getTitleMsg();
      String titleMsg;
      if (value != null) {
         titleMsg = value;
      } else {
         titleMsg = "";
      }

      value = entity.getReportId();
      String reportId;
      if (value != null) {
         reportId = value;
      } else {
         reportId = "";
      }

      // 1 = success, 2 = server status 2 or 7, 0 = anything else
      int reportStatus;
      // Success is checked before status, so success=true with status 7 still yields 1. With
      // success=false, status 7 gives 2 and status 4 gives 0. getStatus returns a primitive int,
      // so there is no null case to handle.
      if (entity.getSuccess()) {
         reportStatus = 1;
      } else {
         int status = entity.getStatus();
         if (status != 2 && status != 7) {
            reportStatus = 0;
         } else {
            reportStatus = 2;
         }
      }

      return new TeethReportUIEntity(success, failMessage, titleMsg, reportId, reportStatus);
   }

   /**
    * Copies video URL and cover unchanged. It is used only when the response carries a userUpload
    * part.
    */
   public static final UserUploadCacheEntity toUserUploadCacheEntity(UserUploadNetEntity entity) {
      return new UserUploadCacheEntity(entity.getVideoUrl(), entity.getVideoCover());
   }

   /**
    * Cache-to-UI twin of toUserUploadCacheEntity, with the same two fields in the same order.
    */
   public static final UserUploadUIEntity toUserUploadUIEntity(UserUploadCacheEntity entity) {
      return new UserUploadUIEntity(entity.getVideoUrl(), entity.getVideoCover());
   }

   /**
    * Copies voice URL, duration, voice description and ripple unchanged, in that order.
    */
   public static final VideoAnalyseCacheEntity toVideoAnalyseCacheEntity(VideoAnalyseNetEntity entity) {
      return new VideoAnalyseCacheEntity(entity.getVoiceUrl(), entity.getDuration(), entity.getVoiceDesc(), entity.getRipple());
   }

   public static final VideoAnalyseUIEntity toVideoAnalyseUIEntity(VideoAnalyseCacheEntity entity) {
      // The last two arguments are fixed to null and false, so every UI video analyse starts with
      // those two fields unset or off, whatever the cache held.
      return new VideoAnalyseUIEntity(entity.getVoiceUrl(), entity.getDuration(), entity.getVoiceDesc(), entity.getRipple(), null, false);
   }
}
