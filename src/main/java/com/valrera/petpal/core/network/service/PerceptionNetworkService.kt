/*
 * Connects each IPerceptionNet call to one PerceptionV1NetApi endpoint. The calls cover teeth and
 * body image analysis, gene and nutrition reports, life stage, pet voice recognition and feedback,
 * and pet identity cards. Every method follows the same path inside executeNetworkRequest from
 * BaseNetworkService. It builds a request entity from its arguments, calls exactly one API method,
 * and passes the response to handleApiResponse, whose value becomes the method's result. The class
 * holds no state apart from the injected API, and none of the methods shown here depends on
 * another one being called first.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.perception.IPerceptionNet
import com.valrera.petpal.core.entity.perception.GeneReportNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardDetailNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardGenerateNetEntity
import com.valrera.petpal.core.entity.perception.PetIdentityCardUpdateNetEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity
import com.valrera.petpal.core.entity.perception.RequestGeneRetryUploadImageNetEntity
import com.valrera.petpal.core.entity.perception.RequestGeneUploadImageNetEntity
import com.valrera.petpal.core.entity.perception.RequestLifeStageNetEntity
import com.valrera.petpal.core.entity.perception.RequestNutritionRetryCreateEntity
import com.valrera.petpal.core.entity.perception.RequestPetBodyUploadImageNetEntity
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardDetailNetEntity
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardGenerateNetEntity
import com.valrera.petpal.core.entity.perception.RequestPetIdentityCardUpdateNetEntity
import com.valrera.petpal.core.entity.perception.RequestPetVoiceListNetEntity
import com.valrera.petpal.core.entity.perception.RequestTeethAgainRetryCreateHealthEntity
import com.valrera.petpal.core.entity.perception.RequestTeethRetryCreateHealthEntity
import com.valrera.petpal.core.entity.perception.RequestTeethRetryCreateNetEntity
import com.valrera.petpal.core.entity.perception.RequestTeethRetryUploadImageNetEntity
import com.valrera.petpal.core.entity.perception.RequestTeethUploadImageNetEntity
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity
import com.valrera.petpal.core.entity.perception.RequestVoiceFeedbackNetEntity
import com.valrera.petpal.core.entity.perception.TeethReportNetEntity
import com.valrera.petpal.core.network.api.v1.PerceptionV1NetApi

/**
 * 宠物感知服务实现
 *
 * 该类封装了与宠物感知功能相关的网络请求逻辑，实现了IPerceptionNet接口，
 * 处理宠物牙齿检测、基因分析、宠物语音识别、宠物身份证等功能的数据请求和处理。
 *
 * 主要功能：
 * - 宠物牙齿图片上传和分析
 * - 宠物身体部位图片上传和分析
 * - 宠物牙齿报告重新生成
 * - 宠物基因图片分析
 * - 基因报告重新上传图片
 * - 营养报告重新生成
 * - 宠物生命阶段获取
 * - 宠物语音识别、语音列表、识别历史列表获取及反馈
 * - 生成宠物身份证
 * - 更新宠物身份证
 * - 查询身份证详情
 * - 获取身份证引导弹窗状态
 */
class PerceptionNetworkService(
    private val petIdentificationApi: PerceptionV1NetApi
) : BaseNetworkService(), IPerceptionNet {

    // ==================== 宠物牙齿相关接口 ====================

    /**
     * 上传牙齿图片进行分析
     *
     * 上传宠物牙齿图片，获取对应的AI分析结果
     *
     * @param imageUrl 牙齿图片的URL地址
     * @return TeethReportNetEntity 返回牙齿分析结果实体
     */
    override suspend fun teethUploadImage(
        petId: String,
        imageUrl: String,
        medicalHistory: String,
        lifeStage: String
    ): TeethReportNetEntity {
        // The block's last expression is what this method returns, so building the request,
        // calling the API and unwrapping the response all happen inside executeNetworkRequest.
        return executeNetworkRequest {
            // The four strings are passed by position, so they must stay in the same order as the
            // RequestTeethUploadImageNetEntity constructor. Swapping two of them would still
            // compile and would send values in the wrong fields.
            val request = RequestTeethUploadImageNetEntity(petId, imageUrl, medicalHistory, lifeStage)
            val response = petIdentificationApi.teethUploadImageV1(request)
            // handleApiResponse turns the raw API response into the payload. Its type is inferred
            // from this method's return type, TeethReportNetEntity.
            handleApiResponse(response)
        }
    }

    /**
     * 重新生成牙齿报告
     *
     * 根据报告ID重新生成牙齿分析报告
     *
     * @param reportId 牙齿报告的唯一标识ID
     * @return TeethReportNetEntity 返回重新生成的牙齿分析结果
     */
    override suspend fun teethRetryCreate(reportId: String): TeethReportNetEntity {
        return executeNetworkRequest {
            // Only the report ID is sent. Unlike teethRetryUploadImage, no image URL goes with it.
            val request = RequestTeethRetryCreateNetEntity(reportId)
            val response = petIdentificationApi.teethRetryCreateV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 上传宠物身体部位图片进行分析
     *
     * @param imageUrl 图片的URL地址
     * @return TeethReportNetEntity 返回分析结果实体
     */
    override suspend fun teethPetBodyUploadImage(
        petId: String,
        imageUrl: String,
        part: String,
        partType: String
    ): TeethReportNetEntity {
        return executeNetworkRequest {
            // part and partType are also positional Strings next to petId and imageUrl, so their
            // order must match the entity constructor.
            val request = RequestPetBodyUploadImageNetEntity(petId, imageUrl, part, partType)
            val response = petIdentificationApi.teethPetBodyUploadImageV1(request)
            // The result is unwrapped as TeethReportNetEntity, the same type the teeth uploads
            // return.
            handleApiResponse(response)
        }
    }

    /**
     * 生成牙齿专题报告
     *
     * @param reportId 牙齿报告的唯一标识ID
     * @return TeethReportNetEntity 返回牙齿分析专题结果
     */
    override suspend fun teethRetryCreateHealth(reportId: String): TeethReportNetEntity {
        return executeNetworkRequest {
            // The request carries only reportId, wrapped in RequestTeethRetryCreateHealthEntity.
            val request = RequestTeethRetryCreateHealthEntity(reportId)
            val response = petIdentificationApi.teethRetryCreateHealthV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 牙齿专题报告再次更新
     *
     * @param reportId 牙齿报告的唯一标识ID
     * @return TeethReportNetEntity 返回牙齿分析专题结果
     */
    override suspend fun teethRetryAgainCreateHealth(reportId: String): TeethReportNetEntity {
        return executeNetworkRequest {
            // This differs from teethRetryCreateHealth only in its request entity type and in
            // calling teethRetryAgainCreateHealthV1. Keep the two distinct when changing either
            // one.
            val request = RequestTeethAgainRetryCreateHealthEntity(reportId)
            val response = petIdentificationApi.teethRetryAgainCreateHealthV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 牙齿报告重新上传图片
     *
     * @param reportId 牙齿报告的唯一标识ID
     * @param imageUrl 牙齿图片的URL地址
     * @return TeethReportNetEntity 返回牙齿分析结果实体
     */
    override suspend fun teethRetryUploadImage(reportId: String, imageUrl: String): TeethReportNetEntity {
        return executeNetworkRequest {
            // The existing reportId and the new imageUrl are both positional Strings, so swapping
            // them would compile but send the URL as the ID.
            val request = RequestTeethRetryUploadImageNetEntity(reportId, imageUrl)
            val response = petIdentificationApi.teethRetryUploadImageV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 宠物基因图片分析
     *
     * @param imageUrl 基因图片的URL地址
     * @return GeneReportNetEntity 返回基因分析结果实体
     */
    override suspend fun geneUploadImage(imageUrl: String): GeneReportNetEntity {
        return executeNetworkRequest {
            // The first argument is always the fixed string "category", whatever the caller
            // passes. Only imageUrl varies between calls.
            val request = RequestGeneUploadImageNetEntity("category", imageUrl)
            val response = petIdentificationApi.geneUploadImageV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 基因报告重新上传图片
     *
     * @param reportId 基因报告的唯一标识ID
     * @param imageUrl 基因图片的URL地址
     * @return GeneReportNetEntity 返回基因分析结果实体
     */
    override suspend fun geneRetryUploadImage(reportId: String, imageUrl: String?): GeneReportNetEntity {
        return executeNetworkRequest {
            // imageUrl may be null and is passed on unchanged. There is no null check here, and
            // the request entity takes the nullable value.
            val request = RequestGeneRetryUploadImageNetEntity(reportId, imageUrl)
            val response = petIdentificationApi.geneRetryUploadImageV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 营养基因重新生成
     *
     * @param reportId 报告的唯一标识ID
     */
    override suspend fun nutritionRetryCreate(reportId: String): TeethReportNetEntity {
        return executeNetworkRequest {
            // Only reportId is sent to nutritionRetryCreateV1.
            val request = RequestNutritionRetryCreateEntity(reportId)
            val response = petIdentificationApi.nutritionRetryCreateV1(request)
            // The response is unwrapped as TeethReportNetEntity, the same result type the teeth
            // methods use.
            handleApiResponse(response)
        }
    }

    /**
     * 宠物当前生命阶段
     *
     * @param petId    宠物ID
     */
    override suspend fun requestLifeStage(petId: String): List<String> {
        return executeNetworkRequest {
            // The String petId is the only field of the request.
            val request = RequestLifeStageNetEntity(petId)
            val response = petIdentificationApi.requestLifeStageV1(request)
            // The result is inferred as List<String>, matching this method's declared return type.
            handleApiResponse(response)
        }
    }

    // ==================== 宠物语音识别接口 ====================

    /**
     * 请求宠物语音识别
     *
     * 获取AI语音识别结果
     *
     * @param entity 语音识别请求参数
     * @return PetVideoRecognitionResponseNetEntity 返回识别结果实体
     */
    override suspend fun requestVoiceRecognition(entity: RequestVideoRecognitionNetEntity): PetVideoRecognitionResponseNetEntity {
        return executeNetworkRequest {
            // The caller's entity is sent as it is. Unlike the other methods, nothing is built or
            // checked here before the call.
            val response = petIdentificationApi.requestVoiceRecognitionV1(entity)
            // The response is unwrapped as PetVideoRecognitionResponseNetEntity, the same element
            // type that requestPetVoiceHistoryList returns in a list.
            handleApiResponse(response)
        }
    }

    /**
     * 请求宠物语音列表
     *
     * 根据宠物类型获取对应的语音分类列表
     *
     * @param petType 宠物类型
     * @return List<PetVoiceNetEntity> 返回语音分类列表
     */
    override suspend fun requestPetVoiceList(petType: Int): List<PetVoiceNetEntity> {
        return executeNetworkRequest {
            // The Int petType is the only field sent. Which values are valid is not checked here.
            val request = RequestPetVoiceListNetEntity(petType)
            val response = petIdentificationApi.requestPetVoiceListV1(request)
            handleApiResponse(response)
        }
    }

    /**
     * 请求宠物语音识别历史列表
     *
     * @return List<PetVideoRecognitionResponseNetEntity> 返回识别历史列表
     */
    override suspend fun requestPetVoiceHistoryList(): List<PetVideoRecognitionResponseNetEntity> {
        return executeNetworkRequest {
            // No request entity is built, because this endpoint takes no arguments.
            val response = petIdentificationApi.requestPetVoiceHistoryListV1()
            // The response is unwrapped as List<PetVideoRecognitionResponseNetEntity>.
            handleApiResponse(response)
        }
    }

    /**
     * 提交用户是否有回应的反馈信息
     *
     * @param voiceId      分类ID
     * @param hasReaction  是否有回应：true-有，false-无
     * @param petType     宠物类型
     * @return Boolean 返回提交结果
     */
    override suspend fun requestVoiceFeedback(
        voiceId: String, hasReaction: Boolean, petType: Int
    ): Boolean {
        return executeNetworkRequest {
            // The three values are positional. For example, requestVoiceFeedback("v1", true, 2)
            // builds a request with voiceId "v1", hasReaction true and petType 2.
            val request = RequestVoiceFeedbackNetEntity(voiceId, hasReaction, petType)
            val response = petIdentificationApi.requestVoiceFeedbackV1(request)
            // The Boolean returned by handleApiResponse is passed straight back as the result of
            // the submission.
            handleApiResponse(response)
        }
    }

    // ==================== 宠物身份证相关接口 ====================

    /**
     * 生成宠物身份证信息
     *
     * 根据宠物鼻纹信息和主人信息生成宠物身份证
     *
     * @param petId               宠物ID
     * @param noseprintImage     宠物鼻纹图片URL
     * @param districtCode      地区编码
     * @param tailNumber        宠物尾号
     * @param masterName       主人姓名
     * @param districtName      地区名称
     * @param provinceName      省份名称
     * @param cityName          城市名称
     * @return PetIdentityCardGenerateNetEntity 返回生成的身份证信息
     */
    override suspend fun generatePetIdentityCard(
        petId: Long,
        noseprintImage: String,
        districtCode: String,
        tailNumber: String,
        masterName: String,
        districtName: String,
        provinceName: String,
        cityName: String
    ): PetIdentityCardGenerateNetEntity {
        return executeNetworkRequest {
            // Named arguments bind each of the eight values to its field by name. Reordering the
            // entity's constructor parameters therefore cannot misplace any of these Strings,
            // unlike the positional calls above.
            val request = RequestPetIdentityCardGenerateNetEntity(
                petId = petId,
                noseprintImage = noseprintImage,
                districtCode = districtCode,
                tailNumber = tailNumber,
                masterName = masterName,
                districtName = districtName,
                provinceName = provinceName,
                cityName = cityName

            )
            // The request is sent to generatePetIdentityCardV1.
            val response = petIdentificationApi.generatePetIdentityCardV1(request)
            // The response is unwrapped as PetIdentityCardGenerateNetEntity.
            handleApiResponse(response)
        }
    }

    /**
     * 更新宠物身份证信息
     *
     * @param idCardId           身份证ID
     * @param noseprintImage     更新后的鼻纹图片URL
     * @param masterName         更新后的主人姓名
     * @return PetIdentityCardUpdateNetEntity 返回更新结果
     */
    override suspend fun updatePetIdentityCard(
        idCardId: Long,
        noseprintImage: String,
        masterName: String
    ): PetIdentityCardUpdateNetEntity {
        return executeNetworkRequest {
            // Only the card ID, nose print image and master name are sent, each bound to its field
            // by name.
            val request = RequestPetIdentityCardUpdateNetEntity(
                idCardId = idCardId,
                noseprintImage = noseprintImage,
                masterName = masterName
            )
            // The request is sent to updatePetIdentityCardV1.
            val response = petIdentificationApi.updatePetIdentityCardV1(request)
            // The response is unwrapped as PetIdentityCardUpdateNetEntity.
            handleApiResponse(response)
        }
    }

    /**
     * 查询宠物身份证详情
     *
     * 根据身份证ID查询详细的身份证信息
     *
     * @param idCardId 身份证ID
     * @return PetIdentityCardDetailNetEntity 返回身份证详情信息
     */
    override suspend fun requestPetIdentityCardDetail(idCardId: Long): PetIdentityCardDetailNetEntity {
        return executeNetworkRequest {
            // The method parameter idCardId is placed in the entity's field named cardId.
            val request = RequestPetIdentityCardDetailNetEntity(cardId = idCardId)
            val response = petIdentificationApi.requestPetIdentityCardDetailV1(request)
            // The response is unwrapped as PetIdentityCardDetailNetEntity.
            handleApiResponse(response)
        }
    }

    /**
     * 获取宠物身份证引导弹窗展示状态
     *
     * 查询是否需要展示宠物身份证的引导弹窗
     *
     * @return Boolean 返回是否需要展示引导弹窗
     */
    override suspend fun requestPetIdentityCardGuidePopUp(): Boolean {
        return executeNetworkRequest {
            // No request entity is built, because this endpoint takes no arguments.
            val response = petIdentificationApi.requestPetIdentityCardGuidePopUpV1()
            // The Boolean result tells whether the identity card guide pop-up should be shown.
            handleApiResponse(response)
        }
    }
}
