/*
 * Declares two network calls that each take a position string and return a cold Flow of text
 * lines.
 */
package com.valrera.petpal.core.domain.stream;

import kotlinx.coroutines.flow.Flow;

public interface IStreamNet {

    Flow<String> requestAgentSessionAsLines(String position);

    Flow<String> requestStressAgentSessionAsLines(String position);
}
