package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.pet.DewormingTypeNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordDetailResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordFirstPageV1NetEntity
import com.valrera.petpal.core.entity.pet.PetDailyRecordPageResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailyTopInfoNetEntity
import com.valrera.petpal.core.entity.pet.PostDiagnosisTrackerTypeNetEntity
import com.valrera.petpal.core.entity.pet.RequestAddLogNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordDetailNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyRecordPageNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetDailyTopInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestRemovePetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.RequestUpdatePetDailyRecordNetEntity
import com.valrera.petpal.core.entity.pet.VaccineTypeNetEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

class PetDailyViewModel(
    private val petNet: IPetNet
): NetViewModel() {

    override var TAG:String = "PetDailyViewModel"

    init {
        AppLogger.debug(TAG, "PetDailyViewModel 构造： $this")
    }


    // 宠物首页的缓存
    private val _petDailyList = mutableMapOf<String, PetDailyRecordFirstPageV1NetEntity>()
    /**
     * Used as a change counter. A StateFlow does not emit a value equal to its current one, so
     * each cache change increments it to make sure collectors are notified.
     */
    private val _petDailyListState = MutableStateFlow(0)
    val petDailyListState: StateFlow<Int> = _petDailyListState

    /**
     * 宠物详细记录列表的最后页缓存
     * 区分开不同宠物、不同类型的记录的缓存
     */
    private val _historyLastPageNo = mutableMapOf<Pair<String, String>, Int>()
    private val _petDailyRecordList = mutableMapOf<String, MutableList<PetDailyRecordPageResponseNetEntity?>>()
    /**
     * Change counter for _petDailyRecordList, bumped once per page response in the same way as
     * _petDailyListState.
     */
    private val _petDailyRecordListState = MutableStateFlow(0)
    val petDailyRecordListState: StateFlow<Int> = _petDailyRecordListState


    /**
     * 根据宠物id获取第一页的数据
     * 用于首页显示
     */
    fun obtainPetDailyFirstPageDataByPetId(petId: String): PetDailyRecordFirstPageV1NetEntity? {
        // Reads the cache only, with no network call. Returns null until
        // obtainPetDailyFirstPageFromNet has returned data for this pet.
        return _petDailyList[petId]
    }

    /**
     * 获取宠档第一页数据
     * 用于首页显示
     */
    suspend fun obtainPetDailyFirstPageFromNet(petId: String): PetDailyRecordFirstPageV1NetEntity? {
        val response = tryCatchError("obtainPetDailyHomePageFromNet") {
            petNet.requestPetDailyRecordFirstPage(RequestPetDailyRecordNetEntity(petId))
        }
        // The cache and its counter change only on a non-null response; otherwise the earlier
        // entry for this pet is kept.
        if (response != null) {
            // A later response for the same pet replaces the cached entry.
            _petDailyList[petId] = response
            // 更新状态
            _petDailyListState.update { it + 1 }
        }
        return response
    }

    /**
     * 获取宠档某一条记录的详细信息
     */
    suspend fun obtainPetDailyRecordDetailFromNet(recordId: String): PetDailyRecordDetailResponseNetEntity? {
        return tryCatchError("obtainPetDailyRecordDetailFromNet") {
            val response = petNet.requestPetDailyRecordDetail(RequestPetDailyRecordDetailNetEntity(recordId))
            response
        }
    }

    /**
     * 根据 petId 从缓存中获取详细记录列表
     * 可能由多页组成，有 null 出现，表示对应页面未获取
     */
    fun obtainPetDailyRecordList(petId: String): List<PetDailyRecordPageResponseNetEntity?>? {
        // Returns the live cached list, which later page responses keep changing. It may hold null
        // gaps for pages not fetched yet.
        return _petDailyRecordList[petId]
    }

    /**
     * 获取详细记录某一页的数据
     * 用于这响应记录类型过滤，是分页数据
     *
     * @param petId 宠物id
     * @param pageNo 页码，null则继续获取
     * @param pageSize 每页条数 默认1000
     * @param dailyRecordType 记录类型
     * @return 某一页的数据
     */
    suspend fun obtainPetDailyRecordPageFromNet(
        petId: String,
        pageNo: Int? = null,
        pageSize: Int = 1_000,
        dailyRecordType: String
    ): PetDailyRecordPageResponseNetEntity? {
        val response = tryCatchError("obtainPetDailyRecordPageFromNet") {
            // The last page number is keyed by pet and record type, so another pet starts at page 1.
            val lastPageNo = _historyLastPageNo[petId to dailyRecordType]
            // With no pageNo the next page after the last one requested for this pet and record type
            // is fetched (last 3 gives 4, none stored gives 1); an explicit pageNo is used as given
            // and becomes the new last page.
            val requestPageNo = if (pageNo == null) { if (lastPageNo != null) { lastPageNo + 1 } else { 1 } } else pageNo

            // The page number is stored only once the request has returned, so a failed page is
            // requested again by the next call without a pageNo.
            petNet.requestPetDailyRecordPage(
                RequestPetDailyRecordPageNetEntity(
                    requestPageNo,
                    pageSize,
                    petId,
                    dailyRecordType
                )
            ).also { _historyLastPageNo[petId to dailyRecordType] = requestPageNo }
        }

        if (response != null) {
            // One list per record type; slot i holds page i + 1, and null marks a page not fetched
            // yet.
            val list = _petDailyRecordList.getOrPut(dailyRecordType) { mutableListOf() }

            // The list never grows past 1000 slots. A response with pageNo above 1000 pads the
            // list to 1000, then fails the range check below and is not stored.
            val targetSize = if (response.pageNo <= 1_000) response.pageNo else 1_000

            // Pad with nulls so index pageNo - 1 exists. For example, page 3 arriving first on an
            // empty list gives [null, null, page3].
            while (list.size < targetSize) {
                list.add(null) // 填充为 null
            }

            // 设置对应的值
            if (response.pageNo > 0 && response.pageNo <= list.size) {
                list[response.pageNo - 1] = response // pageNo 从 1 开始，所以 -1
            }

            // The counter is bumped for every non-null response, even when the page was not
            // stored.
            _petDailyRecordListState.update { it + 1 }
        }

        return response
    }

    /**
     * 获取宠档记录的头部信息
     */
    suspend fun obtainPetDailyTopInfoFromNet(
        petId: String,
        dailyRecordType: String,
        healthPlanId: String? = null
    ): PetDailyTopInfoNetEntity? {
        return tryCatchError("obtainPetDailyTopInfoFromNet") {
            val response = petNet.requestPetDailyTopInfo(
                RequestPetDailyTopInfoNetEntity(
                    petId,
                    dailyRecordType,
                    healthPlanId = healthPlanId
                )
            )
            response
        }
    }

    /**
     * 得到驱虫类型列表
     */
    suspend fun obtainTypeList4DewormingFromNet(): List<DewormingTypeNetEntity>? {
        AppLogger.debug(TAG, "获取驱虫类型列表")
        return tryCatchError("obtainTypeList4DewormingFromNet") {
            petNet.requestTypeList4Deworming()
        }
    }

    /**
     * 得到诊断跟踪的类型列表
     */
    suspend fun obtainTypeList4PostDiagnosisTrackerFromNet(): List<PostDiagnosisTrackerTypeNetEntity>? {
        AppLogger.debug(TAG, "获取诊断跟踪的类型列表")
        return tryCatchError("obtainTypeList4PostDiagnosisTrackerFromNet") {
            petNet.requestTypeList4PostDiagnosisTracker()
        }
    }

    /**
     * 得到宠档的疫苗类型列表
     */
    suspend fun obtainTypeList4VaccineFromNet(): List<VaccineTypeNetEntity>? {
        return tryCatchError("obtainVaccineTypeListFromNet") {
            petNet.requestTypeList4Vaccine()
        }
    }

    /**
     * 去除一条宠档记录
     */
    suspend fun removePetDailyRecordByNet(
        recordId: String
    ): Boolean? {
        return tryCatchError("removePetDailyRecordByNet") {
            petNet.requestRemovePetDailyRecord(
                RequestRemovePetDailyRecordNetEntity(
                    recordId
                )
            )
        }
    }

    /**
     * 更新宠档详细记录数据
     *
     * @param recordId 记录id
     * @param petId 宠物id
     * @param dailyRecordType 记录类型
     * @param insecticideType 驱虫类型
     * @param diagnosisTrackType 追踪类型
     * @param vaccineType 疫苗类型
     * @param healthPlanId 特殊时期健康计划Id
     * @param weight 体重
     * @param recordDateTime 记录时间
     * @param remark 备注
     * @param imageUrl 图片 url
     */
    suspend fun updatePetDailyRecordByNet(
        recordId: String = "",
        petId: String,
        dailyRecordType: String,
        insecticideType: String? = null,
        diagnosisTrackType: String? = null,
        weight: Double? = null,
        vaccineType: String? = null,
        healthPlanId: String? = null,
        recordDateTime: String,
        remark: String? = null,
        imageUrl: String?  = null
    ): Boolean? {
        // The result is passed on as returned, so null here is distinct from false.
        return tryCatchError("updatePetDailyRecordByNet") {
            petNet.requestUpdatePetDailyRecord(
                RequestUpdatePetDailyRecordNetEntity(
                    recordId = recordId,
                    petId = petId,
                    dailyRecordType = dailyRecordType,
                    insecticideType = insecticideType,
                    diagnosisTrackType = diagnosisTrackType,
                    weight = weight,
                    vaccineType = vaccineType,
                    healthPlanId = healthPlanId,
                    recordDateTime = recordDateTime,
                    remark = remark,
                    imageUrl = imageUrl
                )
            )
        }
    }

    /**
     * 添加一条体重数据
     *
     * @param petId 宠物id
     * @param weight 体重
     * @param remark 备注
     * @return true 成功
     */
    suspend fun addRecord4WeightByNet(
        petId: String,
        weight: Double,
        remark: String?
    ): Boolean? {
        // The dailyRecordType strings in these add methods ("WEIGHT", "BCS", "MEDICAL_HISTORY",
        // "VACCINE", "INSECTICIDE", "DIAGNOSIS_TRACK", "SPECIAL_PERIOD") are sent as they are, so
        // they must match the values the server expects.
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "WEIGHT",
                weight = weight,
                remark = remark
            )
        )
    }

    /**
     * 添加一条BCS数据
     *
     * @param petId 宠物id
     * @param bcs BCS
     * @param remark 备注
     * @return true 成功
     */
    suspend fun addRecord4BcsByNet(
        petId: String,
        bcs: Int,
        remark: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "BCS",
                bcs = bcs,
                remark = remark
            )
        )
    }


    /**
     * 添加一条病史数据
     *
     * @param petId 宠物id
     * @param types 病史类型，可传递多个
     * @param remark 备注
     * @return true 成功
     */
    suspend fun addRecord4MedicalHistoryByNet(
        petId: String,
        types: List<String>?,
        remark: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "MEDICAL_HISTORY",
                medicalHistoryIds = types,
                remark = remark
            )
        )
    }


    /**
     * 添加一条疫苗数据
     *
     * @param petId 宠物id
     * @param vaccineType 疫苗类型
     * @param remark 备注
     * @param recordDateTime 疫苗时间
     * @param imageUrl 疫苗图片
     */
    suspend fun addRecord4VaccineByNet(
        petId: String,
        vaccineType: String?,
        remark: String?,
        recordDateTime: String?,
        imageUrl: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "VACCINE",
                vaccineType = vaccineType,
                remark = remark,
                recordDateTime = recordDateTime.orEmpty(),
                imageUrl = imageUrl
            )
        )
    }


    /**
     * 添加一条驱虫记录
     *
     * @param petId 宠物id
     * @param insecticideType 驱虫类型
     * @param remark 备注
     * @param recordDateTime 驱虫时间
     * @param imageUrl 驱虫图片
     * @return true 成功
     */
    suspend fun addRecord4DewormingByNet(
        petId: String,
        insecticideType: String?,
        remark: String?,
        recordDateTime: String?,
        imageUrl: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "INSECTICIDE",
                insecticideType = insecticideType,
                remark = remark,
                recordDateTime = recordDateTime.orEmpty(),
                imageUrl = imageUrl
            )
        )
    }


    /**
     * 添加一条诊断跟踪记录
     *
     * @param petId 宠物id
     * @param diagnosisTrackType 诊断跟踪类型
     * @param remark 备注
     * @param recordDateTime 诊断跟踪时间
     * @param imageUrl 诊断跟踪图片
     * @return true 成功
     */
    suspend fun addRecord4PostDiagnosisTrackerByNet(
        petId: String,
        diagnosisTrackType: String?,
        remark: String?,
        recordDateTime: String?,
        imageUrl: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "DIAGNOSIS_TRACK",
                diagnosisTrackType = diagnosisTrackType,
                remark = remark,
                recordDateTime = recordDateTime.orEmpty(),
                imageUrl = imageUrl
            )
        )
    }


    /**
     * 添加一条特殊时期的记录
     *
     * @param petId 宠物id
     * @param healthPlanId 健康计划id
     * @param remark 备注
     * @return true 成功
     */
    suspend fun addRecord4SpecialPeriodByNet(
        petId: String,
        healthPlanId: String?,
        remark: String?
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "SPECIAL_PERIOD",
                healthPlanId = healthPlanId,
                remark = remark
            )
        )
    }

    /**
     * 添加一条特殊时期的记录（选中的特殊时期文字 + 记录日期，宠档页的特殊时期弹窗）
     *
     * @param petId 宠物id
     * @param specialPeriod 特殊时期
     * @param recordingDate 记录日期
     * @return true 成功
     */
    // Own JVM name: on the JVM it has the (petId, healthPlanId, remark) form's signature.
    @JvmName("addRecord4SpecialPeriodWithDateByNet")
    suspend fun addRecord4SpecialPeriodByNet(
        petId: String,
        specialPeriod: String,
        recordingDate: String
    ): Boolean? {
        return addPetDailyRecordByNet(
            RequestAddLogNetEntity(
                petId = petId,
                dailyRecordType = "SPECIAL_PERIOD",
                specialPeriod = specialPeriod,
                recordDateTime = recordingDate
            )
        )
    }


    /**
     * 添加一条宠档记录
     *
     * @param entity 新增宠档记录的请求实体
     * @return true 成功
     */
    private suspend fun addPetDailyRecordByNet(entity: RequestAddLogNetEntity): Boolean? {
        return tryCatchError("addPetDailyRecordByNet") {
            // Every add variant above goes through this one request; only the dailyRecordType
            // string and the fields each variant fills differ.
            petNet.requestAddLog4PostDiagnosisTracker(
                entity
            )
        }
    }
}
