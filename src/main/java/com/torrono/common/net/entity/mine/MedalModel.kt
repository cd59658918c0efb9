/*
 * An empty class whose only member is the empty nested class MedalListBean.
 */
package com.torrono.common.net.entity.mine

class MedalModel {
    class MedalListBean
}
