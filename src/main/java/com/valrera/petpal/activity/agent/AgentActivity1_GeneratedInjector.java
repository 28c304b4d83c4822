/*
 * Entry point in the activity component. Hilt_AgentActivity1 casts its inherited component to this
 * type to inject an AgentActivity1.
 */
package com.valrera.petpal.activity.agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AgentActivity1.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AgentActivity1_GeneratedInjector {
    void injectAgentActivity1(AgentActivity1 agentActivity1);
}
