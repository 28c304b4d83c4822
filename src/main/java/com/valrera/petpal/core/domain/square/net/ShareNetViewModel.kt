/*
 * Builds share-query requests for several fixed share scenes and sends each through one private
 * helper to squareNet. Every public method pairs a fixed shareScene string with an id it is given,
 * except the download-app case, which uses only fixed values, and each returns the helper's
 * nullable ShareResponseNetEntity unchanged. The class is open and holds no state besides
 * squareNet and TAG.
 */
package com.valrera.petpal.core.domain.square.net

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.RequestQueryShareNetEntity
import com.valrera.petpal.core.entity.square.ShareResponseNetEntity

open class ShareNetViewModel(val squareNet: ISquareNet):NetViewModel(){
    override var TAG: String = "ShareNetViewModel"

    /**
     * Single path for every public method here: one requestQueryShare call wrapped in
     * tryCatchError under this method's name.
     */
    private suspend fun obtainQueryShareFromNet(entity: RequestQueryShareNetEntity): ShareResponseNetEntity? {
        return tryCatchError("obtainQueryShareFromNet"){
            squareNet.requestQueryShare(
                entity
            )
        }
    }

    /**
     * Takes no argument: shareSceneId is fixed at "1", and this is the only request here that sets
     * wxAppId.
     */
    suspend fun requestQueryShare4DownloadAppFromNet(): ShareResponseNetEntity? {
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "DOWNLOAD_APP",
                shareSceneId = "1",
                wxAppId = "YOUR_WECHAT_APP_ID"
            )
        )
    }

    /**
     * 饲评(含报告详情)分享
     */
    suspend fun requestQueryShare4ReportFromNet(countId: String): ShareResponseNetEntity? {
        // countId is sent as the scene id for the PET_CATEGORY_RECOGNIZE_REPORT scene; wxAppId is
        // left unset, as in every method except the download-app one.
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "PET_CATEGORY_RECOGNIZE_REPORT",
                shareSceneId = countId
            )
        )
    }

    /**
     * 音评(含报告详情)分享
     */
    suspend fun requestQueryShare4PetVoiceReportFromNet(queryId: String): ShareResponseNetEntity? {
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "PET_VOICE_REPORT",
                shareSceneId = queryId
            )
        )
    }

    /**
     * 动态分享
     */
    suspend fun requestQueryShare4PostFromNet(postId: String): ShareResponseNetEntity? {
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "FEED",
                shareSceneId = postId
            )
        )
    }

    /**
     * 用户分享
     * @param userId 用户id
     */
    suspend fun requestQueryShare4UserFromNet(userId: String): ShareResponseNetEntity? {
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "USER",
                shareSceneId = userId
            )
        )
    }

    /**
     * Sends businessId as the scene id under the CYCLOPEDIA scene.
     */
    suspend fun requestQueryShare4PetCategoryFromNet(businessId: String): ShareResponseNetEntity? {
        return obtainQueryShareFromNet(
            RequestQueryShareNetEntity(
                shareScene = "CYCLOPEDIA",
                shareSceneId = businessId
            )
        )
    }
}
