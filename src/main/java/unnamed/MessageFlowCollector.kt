/*
 * Each function suspends while collecting one count flow from dataSource. It passes every
 * emission, converted with toInt(), to the matching counters setter.
 */
package unnamed

private suspend fun MessageViewModel.collectFirstFlow() {
    dataSource.firstCountFlow.collect { items -> counters.setFirstCount(items.toInt()) }
}

private suspend fun MessageViewModel.collectSecondFlow() {
    dataSource.secondCountFlow.collect { items -> counters.setSecondCount(items.toInt()) }
}

private suspend fun MessageViewModel.collectThirdFlow() {
    dataSource.thirdCountFlow.collect { items -> counters.setThirdCount(items.toInt()) }
}
