package com.valrera.petpal.core.domain.stream;

import unnamed.Flow;

/**
 * Both methods take a position string and return an untyped Flow.
 */
public interface IStreamNet {

    Flow requestAgentSessionAsLines(String position);

    Flow requestStressAgentSessionAsLines(String position);
}
