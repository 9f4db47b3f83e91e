/*
 * Provides a member scope whose lookups all return empty lists or null, so subclasses override
 * only the lookups they serve. Function and variable name sets are not stored; they are rebuilt on
 * each call from getContributedDescriptors, so overriding that method is what makes those names
 * appear.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Named as NamedDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Базовая реализация: коллекции пусты, классификатор и имена классификаторов — null.
 * Имена функций и переменных собираются из getContributedDescriptors.
 */
abstract class AbstractMemberScope : MemberScope {

    /**
     * Only descriptors that are Named contribute, and the LinkedHashSet keeps first-seen order
     * while merging overloads: two functions named foo yield one entry.
     */
    override fun getFunctionNames(): Set<Name> = getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, DefaultNameFilter).filterIsInstance<NamedDescriptor>().mapTo(LinkedHashSet()) { it.name }
    override fun getVariableNames(): Set<Name> = getContributedDescriptors(DescriptorKindFilter.VARIABLES, DefaultNameFilter).filterIsInstance<NamedDescriptor>().mapTo(LinkedHashSet()) { it.name }
    override fun getClassifierNames(): Set<Name>? = null
    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> = emptyList()
    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> = emptyList()
    override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? = null
    /**
     * With this default, both name sets above come out empty.
     */
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> = emptyList()
}
