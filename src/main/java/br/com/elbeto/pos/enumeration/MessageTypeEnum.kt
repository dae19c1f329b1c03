/*
 * Two message kinds: notify only, or notify and also block.
 */
package br.com.elbeto.pos.enumeration

enum class MessageTypeEnum {
    NOTIFY_ONLY,
    NOTIFY_AND_BLOCK
}
