package com.valrera.petpal.core.network.stream

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

inline fun <reified T> Flow<String>.mapSseDataJson(
    gson: Gson = Gson(),
): Flow<T> = map { line ->
    // Strip the SSE "data:" prefix before parsing the JSON payload
    val data = if (line.startsWith("data:")) line.substringAfter("data:", line).trim() else line
    // The anonymous TypeToken subclass keeps T's full generic type, so types like List<Foo> parse
    // correctly.
    gson.fromJson<T>(data, object : TypeToken<T>() {}.type)
}
