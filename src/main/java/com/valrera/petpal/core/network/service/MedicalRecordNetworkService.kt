/*
 * Serves the pet medical record operations by forwarding each request entity unchanged to its
 * matching V1 API method, inside the base class's executeNetworkRequest template. Most methods
 * hand the raw response to handleApiResponse and return what it yields. The interpretation call
 * checks the success flag and the data itself instead. The only state held is the injected API.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.pet.IMedicalRecordNet
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordListNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUnscrambleNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.MedicalRecordUploadNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDeleteNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordEditNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordListNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUnscrambleNetEntity
import com.valrera.petpal.core.entity.pet.medicalrecord.RequestMedicalRecordUploadNetEntity
import com.valrera.petpal.core.network.api.v1.MedicalRecordV1NetApi
import com.valrera.petpal.core.network.exception.ServerException
import com.valrera.petpal.core.network.exception.UnknownException

/**
 * MedicalRecordNetworkService
 *
 * 该类作为“宠物 - 病历”模块的网络服务实现，实现[IMedicalRecordNet]接口，向[executeNetworkRequest] 网络执行模板函数，
 * 传入包含API调用实际逻辑的执行器lambda表达式，实现标准化的网络请求调用链
 * 执行器lambda表达式内的逻辑：调用[MedicalRecordV1NetApi]对应API函数 -> 通过 [handleApiResponse] 校验返回的标准响应结果并返回响应数据
 *
 * ---------------------------------------------------------------------------------------------
 * 实现接口：[IMedicalRecordNet] 病历网络服务接口
 *      继承：[BaseNetworkService] 网络服务基类
 *      作为[MedicalRecordV1NetApi]的直接调用方
 *
 */
internal class MedicalRecordNetworkService(
    private val api: MedicalRecordV1NetApi
) : BaseNetworkService(), IMedicalRecordNet {

    /**
     * 请求删除指定病历
     * @param entity 删除病历请求实体
     */
    override suspend fun requestMedicalRecordDelete(entity: RequestMedicalRecordDeleteNetEntity): Boolean {
        // The API call sits inside the executor lambda, so it runs as part of the
        // executeNetworkRequest template rather than before it. The Boolean result is whatever the
        // validation step returns for the delete response.
        return executeNetworkRequest {
            val response = api.requestMedicalRecordDeleteV1(entity)
            // Each method passes a distinct operation label alongside the response. Keep the label
            // in step with the API being called when adding or copying a method.
            handleApiResponse(response, "病历删除")
        }
    }

    /**
     * 请求查看指定病历详情
     * @param entity 病历详情请求实体
     * @return 病历详细数据
     */
    override suspend fun requestMedicalRecordDetail(entity: RequestMedicalRecordDetailNetEntity): MedicalRecordDetailNetEntity {
        return executeNetworkRequest {
            val response = api.requestMedicalRecordDetailV1(entity)
            // The detail entity returned to the caller is the validated response data. No further
            // mapping is done here.
            handleApiResponse(response, "病历详情")
        }
    }

    /**
     * 请求编辑指定病历
     * @param entity 编辑病历请求实体
     */
    override suspend fun requestMedicalRecordEdit(entity: RequestMedicalRecordEditNetEntity): Boolean {
        return executeNetworkRequest {
            val response = api.requestMedicalRecordEditV1(entity)
            // Edit, like delete, yields a Boolean from the validation step rather than a record
            // entity.
            handleApiResponse(response, "病历修改")
        }
    }

    /**
     * 请求获取宠物病历列表
     * @param entity 病历列表请求实体
     * @return 病历列表数据
     */
    override suspend fun requestMedicalRecordList(entity: RequestMedicalRecordListNetEntity): MedicalRecordListNetEntity {
        return executeNetworkRequest {
            val response = api.requestMedicalRecordListV1(entity)
            handleApiResponse(response, "病历列表")
        }
    }

    // 病历解读请求函数：不经过 handleApiResponse，直接校验响应并在数据为空时抛出异常
    override suspend fun requestMedicalRecordUnscramble(entity: RequestMedicalRecordUnscrambleNetEntity): MedicalRecordUnscrambleNetEntity {
        return executeNetworkRequest {
            val response = api.requestMedicalRecordUnscrambleV1(entity)
            if (!response.isSuccess) {
                // A non-success response stops here with the server's own code and error message,
                // so the data field is never read for failed calls.
                throw ServerException(response.code, response.errorMessage)
            }
            // A successful response may still carry null data. That case is thrown as
            // UnknownException with the fixed code -999 instead of returning null, which keeps the
            // non-null return type honest.
            response.data ?: throw UnknownException(-999, "Response data is null")
        }
    }

    /**
     * 请求上传病历
     * @param entity 病历上传请求实体
     * @return 上传成功的病历数据
     */
    override suspend fun requestMedicalRecordUpload(entity: RequestMedicalRecordUploadNetEntity): MedicalRecordUploadNetEntity {
        return executeNetworkRequest {
            val response = api.requestMedicalRecordUploadV1(entity)
            // The upload result is the validated response data, typed as
            // MedicalRecordUploadNetEntity for the caller.
            handleApiResponse(response, "病历上传")
        }
    }

}
