/*
 * Container for this protocol file's shared hooks; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.dordavan.sex.protocol;

import com.google.protobuf.ExtensionRegistryLite;

public final class PbServiceMsgNew
{
    private PbServiceMsgNew()
    {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry)
    {
    }
}
