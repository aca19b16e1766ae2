package com.draretor.app.data.repository;

import B2.d_2;

import W2.e_2;

import com.draretor.app.data.model.Category;

import java.util.List;

import x2.p_2;

public interface CategoryRepository {
    
    /**
     * The only member that returns a stream directly and takes no continuation.
     */
    e_2 getCategories();
    
    Object getCategoryTree(d_2<? super List<Category>> $completion);
    
    Object refreshCategories(d_2<? super p_2> $completion);
    
    Object searchOccupations(String query, d_2<? super List<Category>> $completion);
}
