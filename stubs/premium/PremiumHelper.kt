// Stand-in for the premium library's entry point: one instance holding the configuration.
package premium

import configuration.Configuration

class PremiumHelper private constructor() {
    val configuration = Configuration()

    companion object {
        private val INSTANCE = PremiumHelper()

        @JvmStatic
        fun getInstance(): PremiumHelper = INSTANCE
    }
}
