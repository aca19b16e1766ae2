/*
 * Three Long balance amounts, each defaulting to zero.
 */
package com.draretor.app

data class WalletInfo(
    val balance: Long = 0,
    val withdrawableBalance: Long = 0,
    val lockedBalance: Long = 0
)
