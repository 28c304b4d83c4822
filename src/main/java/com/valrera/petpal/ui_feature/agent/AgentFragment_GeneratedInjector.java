/*
 * Declares one method, injectAgentFragment, which takes an AgentFragment and returns nothing.
 */
package com.valrera.petpal.ui_feature.agent;

public interface AgentFragment_GeneratedInjector {
    void injectAgentFragment(AgentFragment agentFragment);
}
