// Stand-in for Forge's ICondition: a named test a data file can be made to depend on.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test(IContext context);

    // What a condition may look at while data loads; the stand-in's loading offers nothing more.
    interface IContext {
        IContext EMPTY = new IContext() {};
    }
}
