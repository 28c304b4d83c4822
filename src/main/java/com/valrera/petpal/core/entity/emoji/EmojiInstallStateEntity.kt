/*
 * Records the emoji install state, version and error; updateTime defaults to the construction time
 * in milliseconds.
 */
package com.valrera.petpal.core.entity.emoji

data class EmojiInstallStateEntity(
    val state: EmojiInstallState = EmojiInstallState.NOT_READY,
    val version: String? = null,
    val error: String? = null,
    val updateTime: Long = System.currentTimeMillis()
)
