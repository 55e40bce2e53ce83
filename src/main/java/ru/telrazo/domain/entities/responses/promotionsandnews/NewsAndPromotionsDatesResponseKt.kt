package ru.telrazo.domain.entities.responses.promotionsandnews
