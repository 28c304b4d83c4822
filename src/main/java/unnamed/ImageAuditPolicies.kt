/*
 * Chooses the image-quality audit policy for a media scene. forScene returns one of three fixed
 * policies for the breed and medical-record scenes. For the pet-inquiry and disease-inquiry
 * body-part scenes it picks from a PolicySet by the context's partType. It returns null for any
 * other scene. Every policy wraps its own copy of QualityThresholds.DEFAULT_THRESHOLDS, either
 * unchanged or with values set through createPolicy or a direct copy call. All policies are built
 * once, when the object is first used, and are then shared by every caller.
 */
package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.StaticImageAuditPolicy

object ImageAuditPolicies {
    /**
     * The three fixed policies keep the default thresholds unchanged and differ only in the second
     * constructor argument, which is true for this policy alone.
     */
    val breedCatDogPolicy = StaticImageAuditPolicy(
        QualityThresholds.DEFAULT_THRESHOLDS.copy(),
        true,
    )
    val breedExoticPolicy = StaticImageAuditPolicy(
        QualityThresholds.DEFAULT_THRESHOLDS.copy(),
        false,
    )
    val medicalRecordPolicy = StaticImageAuditPolicy(
        QualityThresholds.DEFAULT_THRESHOLDS.copy(),
        false,
    )
    /**
     * Each call builds new policy objects, so the two inquiry scenes get equal threshold values
     * but share no instance.
     */
    val petInquiryPolicies = createBodyPartPolicies()
    val diseaseInquiryPolicies = createBodyPartPolicies()

    /**
     * Arguments follow PolicySet's constructor order (general, oral, ear, eye, skin, stomach,
     * excreta), so moving an entry changes which body part it serves. The ear entry calls copy
     * directly because it also fills the last three slots, which createPolicy leaves null unless
     * they are passed. Among the createPolicy entries, only the stomach entry passes any of them,
     * setting two of the three.
     */
    fun createBodyPartPolicies(): PolicySet {
        return PolicySet(
            createPolicy(
                clarityScore = 720,
                varianceOfLaplacian = 60.0f,
                highFrequencyEnergyRatio = 0.3f,
                localClarityScore = 0.8f,
                userCenterEdgeDensityMin = 0.2f,
                userCenterFocusScoreMin = 0.03f,
            ),
            createPolicy(
                clarityScore = 515,
                varianceOfLaplacian = 147.901f,
                highFrequencyEnergyRatio = 0.004896f,
                localClarityScore = 0.004896f,
                userCenterEdgeDensityMin = 0.98f,
                userCenterFocusScoreMin = 0.162153f,
            ),
            StaticImageAuditPolicy(
                QualityThresholds.DEFAULT_THRESHOLDS.copy(
                    199,
                    160.8f,
                    0.006401f,
                    0.006401f,
                    0.0032f,
                    0.98f,
                    0.1647f,
                    0.06f,
                    0.015f,
                    1.4f,
                ),
                false,
            ),
            createPolicy(
                clarityScore = 600,
                varianceOfLaplacian = 257.121f,
                highFrequencyEnergyRatio = 0.039623f,
                localClarityScore = 0.005419f,
                userCenterEdgeDensityMin = 0.98f,
                userCenterFocusScoreMin = 0.18884f,
            ),
            createPolicy(
                clarityScore = 394,
                varianceOfLaplacian = 194.106f,
                highFrequencyEnergyRatio = 0.005165f,
                localClarityScore = 0.002951f,
                userCenterEdgeDensityMin = 0.98f,
                userCenterFocusScoreMin = 0.141721f,
            ),
            createPolicy(
                clarityScore = 640,
                varianceOfLaplacian = 91.299f,
                highFrequencyEnergyRatio = 0.070565f,
                localClarityScore = 0.006182f,
                userCenterEdgeDensityMin = 0.623445f,
                userCenterFocusScoreMin = 0.17111f,
                skinToneThreshold = 0.04f,
                exposureBlockRatioMin = 0.1f,
            ),
            createPolicy(
                clarityScore = 234,
                varianceOfLaplacian = 120.249f,
                highFrequencyEnergyRatio = 0.096898f,
                localClarityScore = 0.00237f,
                userCenterEdgeDensityMin = 0.98f,
                userCenterFocusScoreMin = 0.079089f,
            ),
        )
    }

    /**
     * Fills the ten positional copy slots in order. An omitted optional value is passed as an
     * explicit null, so that slot becomes null in the copy instead of keeping the
     * DEFAULT_THRESHOLDS value.
     */
    fun createPolicy(
        clarityScore: Int,
        varianceOfLaplacian: Float,
        highFrequencyEnergyRatio: Float,
        localClarityScore: Float,
        userCenterEdgeDensityMin: Float,
        userCenterFocusScoreMin: Float,
        skinToneThreshold: Float? = null,
        skinBlockRatioMin: Float? = null,
        exposureBlockRatioMin: Float? = null,
    ): StaticImageAuditPolicy {
        // The second argument is always false for policies built here.
        return StaticImageAuditPolicy(
            QualityThresholds.DEFAULT_THRESHOLDS.copy(
                clarityScore,
                varianceOfLaplacian,
                // the same value fills the third and the fourth threshold
                highFrequencyEnergyRatio,
                highFrequencyEnergyRatio,
                localClarityScore,
                userCenterEdgeDensityMin,
                userCenterFocusScoreMin,
                skinToneThreshold,
                skinBlockRatioMin,
                exposureBlockRatioMin,
            ),
            false,
        )
    }

    /**
     * partType is read only for the two inquiry scenes. Any scene without a case here yields null,
     * so callers must handle a missing policy.
     */
    fun forScene(scene: MediaQualityScene, context: MediaAuditContext): StaticImageAuditPolicy? =
        when (scene) {
            MediaQualityScene.BREED_CAT_DOG_IMAGE -> breedCatDogPolicy
            MediaQualityScene.BREED_EXOTIC_IMAGE -> breedExoticPolicy
            MediaQualityScene.MEDICAL_RECORD_IMAGE -> medicalRecordPolicy

            MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE -> {
                petInquiryPolicies[context.partType]
            }

            MediaQualityScene.DISEASE_INQUIRY_PHOTO_IMAGE -> {
                diseaseInquiryPolicies[context.partType]
            }

            else -> null
        }
}

/**
 * The body-part photo policies of the inquiry scenes, looked up by MediaAuditContext.partType (the inquiry screens'
 * bodyPartType codes; PetInquiryAnalyzeActivity passes null for a blank one, and an unknown part gets the general
 * policy, as ChatPhotoGuideUIViewModel gives an unknown part its default guide).
 * Entry order: the general policy (the round-valued first entry), then the tree's body-part order wherever it lists
 * the parts (BodyPartClickHandler 0-5, PhotoIdentificationEnterActivity): ORAL, EAR, EYE, SKIN, STOMACH, EXCRETA.
 */
class PolicySet(
    val general: StaticImageAuditPolicy,
    val oral: StaticImageAuditPolicy,
    val ear: StaticImageAuditPolicy,
    val eye: StaticImageAuditPolicy,
    val skin: StaticImageAuditPolicy,
    val stomach: StaticImageAuditPolicy,
    val excreta: StaticImageAuditPolicy,
) {
    /**
     * Matching is exact and case-sensitive: "EAR" gives ear, but "ear", null, or any unlisted code
     * falls to general, so the lookup never fails.
     */
    operator fun get(partType: String?): StaticImageAuditPolicy =
        when (partType) {
            "ORAL" -> oral
            "EAR" -> ear
            "EYE" -> eye
            "SKIN" -> skin
            "STOMACH" -> stomach
            "EXCRETA" -> excreta
            else -> general
        }
}
