/*
 * Wraps three note requests to the square network: adding a note, saving or updating a draft, and
 * fetching a note's edit details. Each call runs inside tryCatchError, under its own method name,
 * and returns a nullable result that callers must check.
 */
package com.valrera.petpal.core.domain.square.net

import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.square.EditAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestEditAddNoteNetEntity

class AddNoteNetViewModel(
    net: ISquareNet,
) : SquareNetViewModel(net) {

    override var TAG: String = "AddNoteNetViewModel"

    /**
     * 添加帖子的网络请求
     */
    suspend fun addNoteFromNet(data: RequestAddNoteNetEntity): String? =
        tryCatchError(requestName = ::addNoteFromNet.name) {
            squareNet.addNote(data)
        }

    /**
     * 提交草稿帖子的保存或更新请求到网络
     */
    suspend fun obtainSaveOrUpdateDraftFromNet(data: RequestAddNoteNetEntity): String? =
        tryCatchError(requestName = ::obtainSaveOrUpdateDraftFromNet.name) {
            squareNet.requestSaveOrUpdateDraft(data)
        }

    /**
     * 获取编辑帖子详情的网络请求
     */
    suspend fun requestEditAddNoteDetailFromNet(noteEntity: RequestEditAddNoteNetEntity): EditAddNoteNetEntity? =
        tryCatchError(requestName = ::requestEditAddNoteDetailFromNet.name) {
            squareNet.requestEditAddNoteDetail(noteEntity)
        }
}
