/*
 * Holds one node in a tree of position lists: either a single position list, as a leaf, or a list
 * of child containers.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.geometry.IDirectPositionList;

import java.util.List;

final class DirectPositionListContainer
{
    private final IDirectPositionList m_positionList;
    private final List<DirectPositionListContainer> m_containers;
    
    /**
     * Each constructor sets one field and nulls the other, so at most one of hasPositionList and
     * hasContainers is true; passing null to a constructor makes both false.
     */
    DirectPositionListContainer(IDirectPositionList positionList)
    {
        m_positionList = positionList;
        m_containers = null;
    }
    
    DirectPositionListContainer(List<DirectPositionListContainer> containers)
    {
        m_containers = containers;
        m_positionList = null;
    }
    
    public boolean hasPositionList()
    {
        return m_positionList != null;
    }
    
    IDirectPositionList getPositionList()
    {
        return m_positionList;
    }
    
    public boolean hasContainers()
    {
        return m_containers != null;
    }
    
    List<DirectPositionListContainer> getContainers()
    {
        return m_containers;
    }
}
