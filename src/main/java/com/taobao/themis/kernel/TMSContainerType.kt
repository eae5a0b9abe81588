package com.taobao.themis.kernel

/**
 * @Description: 容器类型
 */
enum class TMSContainerType {
    /**
     * @Description: 独立的容器
     */
    GENERIC,
    /**
     * @Description: 嵌入式的容器
     */
    EMBEDDED
}
