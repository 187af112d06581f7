// Stand-in for kotlinx's StateFlowImpl: hands on to MutableStateFlow.
package v6

import kotlinx.coroutines.flow.MutableStateFlow

class Y_2(value: Any?) {
    @JvmField val f = MutableStateFlow(value)
    fun i(expected: Any?, value: Any?) = if (expected == null) { f.value = value; true } else f.compareAndSet(expected, value)
}
